/*
 * Connects a SettingsFragment to the views of its inflated layout. The constructor looks up each
 * view by id, stores the toolbar, remove-ads text and two switches in the fragment's fields, and
 * gives six text views debounced click listeners that all forward to target.onViewClicked. Those
 * six views are kept in this object's fields so unbind can detach their listeners later. unbind is
 * meant to be called once after construction, and a second call throws.
 */
package com.melrarel.color_by_number.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrarel.color_by_number.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  public SettingsFragment target;

  public View viewRemoveAds;

  public View viewShareApp;

  public View viewRateApp;

  public View viewFeedback;

  public View viewPrivacyPolicy;

  public View viewTermsConditions;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarSettings = Utils.findRequiredViewAsType(source, R.id.toolbar_settings, "field 'toolbarSettings'", Toolbar.class);
    // One lookup serves both the field and the click handler, so the description names both and a
    // missing view's error message reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_remove_ads, "field 'tvRemoveAds' and method 'onViewClicked'");
    target.tvRemoveAds = Utils.castView(view, R.id.tv_remove_ads, "field 'tvRemoveAds'", MaterialTextView.class);
    viewRemoveAds = view;
    // The debouncing listener filters out clicks arriving in quick succession before forwarding to
    // the fragment's single handler, which tells the views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scSound = Utils.findRequiredViewAsType(source, R.id.sc_sound, "field 'scSound'", SwitchMaterial.class);
    target.scNotification = Utils.findRequiredViewAsType(source, R.id.sc_notification, "field 'scNotification'", SwitchMaterial.class);
    // The share view has no fragment field, so this object's reference is the only way unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.tv_share_app, "method 'onViewClicked'");
    viewShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rate_app, "method 'onViewClicked'");
    viewRateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms_conditions, "method 'onViewClicked'");
    viewTermsConditions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the releases below, so a repeat call fails at the guard instead of releasing
    // again.
    this.target = null;

    target.toolbarSettings = null;
    target.tvRemoveAds = null;
    target.scSound = null;
    target.scNotification = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment alive after unbinding.
    viewRemoveAds.setOnClickListener(null);
    viewRemoveAds = null;
    viewShareApp.setOnClickListener(null);
    viewShareApp = null;
    viewRateApp.setOnClickListener(null);
    viewRateApp = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewTermsConditions.setOnClickListener(null);
    viewTermsConditions = null;
  }

}
