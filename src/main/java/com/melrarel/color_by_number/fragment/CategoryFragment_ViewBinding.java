/*
 * ButterKnife binding for CategoryFragment. The constructor fills three view fields and wires the
 * settings icon to onViewClicked, and unbind reverses both.
 */
package com.melrarel.color_by_number.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.melrarel.color_by_number.R;
import com.melrarel.color_by_number.view.CustomTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CategoryFragment_ViewBinding implements Unbinder {
  public CategoryFragment target;

  public View settingView;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or names a view of
    // another type.
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.tlCategory = Utils.findRequiredViewAsType(source, R.id.tl_category, "field 'tlCategory'", CustomTabLayout.class);
    target.vpCategory = Utils.findRequiredViewAsType(source, R.id.vp_category, "field 'vpCategory'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener.
    settingView = view;
    // The debouncing listener drops rapid repeat clicks before onViewClicked runs its own
    // ClickHelper check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMain = null;
    target.tlCategory = null;
    target.vpCategory = null;

    settingView.setOnClickListener(null);
    settingView = null;
  }
}
