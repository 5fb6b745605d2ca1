/*
 * Binds views from an inflated layout to fields of a PaintActivity and later clears them again.
 * The constructor looks up each view by id, checks its type, and assigns it to the matching
 * activity field. unbind nulls both the stored target and every bound field, so bindings can be
 * cleared only once; a second call throws.
 */
package com.melrarel.color_by_number.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrarel.color_by_number.R;

public class PaintActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and used as the flag telling unbind
     * whether bindings were already cleared.
     */
    public PaintActivity target;

    @UiThread
    public PaintActivity_ViewBinding(PaintActivity paintActivity, View view) {
        // Stored so unbind can reach the same activity.
        this.target = paintActivity;
        // ButterKnife's required lookup throws if the id is absent or the view has another type,
        // and the quoted description names the field in that error.
        paintActivity.btn_close = Utils.findRequiredViewAsType(view, R.id.btn_close, "field 'btn_close'", TextView.class);
        paintActivity.rv_images = Utils.findRequiredViewAsType(view, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
        paintActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        paintActivity.rec_dialog = Utils.findRequiredViewAsType(view, R.id.rec_dialog, "field 'rec_dialog'", RecyclerView.class);
        paintActivity.pager_color = Utils.findRequiredViewAsType(view, R.id.pager_color, "field 'pager_color'", ViewPager.class);
        paintActivity.layout_dialog = Utils.findRequiredViewAsType(view, R.id.layout_dialog, "field 'layout_dialog'", RelativeLayout.class);
        paintActivity.btn_brush = Utils.findRequiredViewAsType(view, R.id.btn_brush, "field 'btn_brush'", ImageView.class);
        // The layout id is spelled btn_colorpicker while the field is btn_color_picker; the
        // description string names the field.
        paintActivity.btn_color_picker = Utils.findRequiredViewAsType(view, R.id.btn_colorpicker, "field 'btn_color_picker'", ImageView.class);
        paintActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        paintActivity.layout_space = Utils.findRequiredViewAsType(view, R.id.layout_space, "field 'layout_space'", LinearLayout.class);
        paintActivity.layout_ad = Utils.findRequiredViewAsType(view, R.id.layout_ad, "field 'layout_ad'", RelativeLayout.class);
    }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the null check and the clearing below act on the same reference.
    PaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call reaches the exception above.
    this.target = null;

    // Dropping these references stops the activity from holding on to views of the old layout.
    target.btn_close = null;
    target.rv_images = null;
    target.toolbar = null;
    target.rec_dialog = null;
    target.pager_color = null;
    target.layout_dialog = null;
    target.btn_brush = null;
    target.btn_color_picker = null;
    target.back = null;
    target.layout_space = null;
    target.layout_ad = null;
  }
}
