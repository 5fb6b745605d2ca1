/*
 * Binds ImagePaintFragment's views and clicks: the constructor looks up each view in source and
 * assigns five fields on the target. It also routes seven clickable views to target.onViewClicked
 * through DebouncingOnClickListener. It keeps the clickable views so that unbind can detach their
 * listeners and null every field it set. A second unbind throws IllegalStateException.
 */
package com.melrarel.color_by_number.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.melrarel.color_by_number.R;
import com.melrarel.color_by_number.photoview.ColourImageView;
import com.google.android.material.textview.MaterialTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImagePaintFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a repeated unbind is detected.
   */
  public ImagePaintFragment target;

  public View pickColorView;

  public View resetView;

  public View shareView;

  public View saveView;

  public View undoView;

  public View redoView;

  public View colorLensView;

  @UiThread
  public ImagePaintFragment_ViewBinding(final ImagePaintFragment target, View source) {
    this.target = target;

    View view;
    // The find calls fail with an error naming the field or method when the id is missing from the
    // layout.
    target.toolbarImagePaint = Utils.findRequiredViewAsType(source, R.id.toolbar_image_paint, "field 'toolbarImagePaint'", Toolbar.class);
    // tv_pick_color is both a field and a click target, so it is looked up once, cast and then
    // wired.
    view = Utils.findRequiredView(source, R.id.tv_pick_color, "field 'tvPickColor' and method 'onViewClicked'");
    target.tvPickColor = Utils.castView(view, R.id.tv_pick_color, "field 'tvPickColor'", MaterialTextView.class);
    pickColorView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, before
    // onViewClicked applies its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.civCanvas = Utils.findRequiredViewAsType(source, R.id.civ_canvas, "field 'civCanvas'", ColourImageView.class);
    target.rvColorPalette = Utils.findRequiredViewAsType(source, R.id.rv_color_palette, "field 'rvColorPalette'", RecyclerView.class);
    target.ivSelectedColor = Utils.findRequiredViewAsType(source, R.id.iv_selected_color, "field 'ivSelectedColor'", AppCompatImageView.class);
    // Views that are only click targets are held in fields so that unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_undo, "method 'onViewClicked'");
    undoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redo, "method 'onViewClicked'");
    redoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_lens, "method 'onViewClicked'");
    colorLensView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the steps below still reach the
    // fragment.
    ImagePaintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImagePaint = null;
    target.tvPickColor = null;
    target.civCanvas = null;
    target.rvColorPalette = null;
    target.ivSelectedColor = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    pickColorView.setOnClickListener(null);
    pickColorView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    undoView.setOnClickListener(null);
    undoView = null;
    redoView.setOnClickListener(null);
    redoView = null;
    colorLensView.setOnClickListener(null);
    colorLensView = null;
  }
}
