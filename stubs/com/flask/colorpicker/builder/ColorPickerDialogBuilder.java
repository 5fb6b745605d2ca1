/*
 * Builds an AlertDialog around the swatch-grid picker, and OK reports the picked colour. In this
 * stub the wheel type is stored but never passed to the picker, whereas the library uses it to
 * choose how the wheel is drawn.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;

/**
 * Stand-in for the colour-picker library's dialog builder: a title, the initial colour, the wheel
 * type, whether alpha may be chosen, the number of hues, and the OK and Cancel buttons.
 */
public class ColorPickerDialogBuilder {
    public final Context context;
    public String title;
    public int initialColor;
    public ColorPickerView.WHEEL_TYPE wheelType = ColorPickerView.WHEEL_TYPE.FLOWER;
    public boolean alphaSlider = true;
    public int density = 10;
    public String okText;
    public ColorPickerClickListener okListener;
    public String cancelText;
    public DialogInterface.OnClickListener cancelListener;

    public ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        return this;
    }

    public ColorPickerDialogBuilder showAlphaSlider(boolean alphaSlider) {
        this.alphaSlider = alphaSlider;
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        this.okText = text;
        this.okListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
        return this;
    }

    /** Without the alpha slider the chosen colour is always opaque. */
    public AlertDialog build() {
        ColorPickerView picker = new ColorPickerView(context, alphaSlider ? initialColor : initialColor | 0xFF000000, density);
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(okText, (dialog, which) -> okListener.onClick(dialog, picker.selectedColor, new Integer[]{picker.selectedColor}))
                .setNegativeButton(cancelText, cancelListener)
                .create();
    }
}
