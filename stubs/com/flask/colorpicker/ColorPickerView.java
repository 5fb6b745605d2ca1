package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for the colour-picker library's picker view (not served by any registry): a preview of
 * the chosen colour above a grid of density hues in three shades; tapping a swatch chooses it.
 */
public class ColorPickerView extends LinearLayout {

    /** The wheel types; the stand-in lays every type out as the same swatch grid. */
    public enum WHEEL_TYPE {FLOWER, CIRCLE}

    public int selectedColor;
    public final View preview;

    public ColorPickerView(Context context, int initialColor, int density) {
        super(context);
        setOrientation(VERTICAL);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        preview = new View(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(Math.max(1, density / 2));
        float[] values = {1f, 0.75f, 0.5f};
        for (float value : values) {
            for (int i = 0; i < density; i++) {
                int color = Color.HSVToColor(new float[]{360f * i / density, 1f, value});
                View swatch = new View(context);
                swatch.setBackgroundColor(color);
                swatch.setOnClickListener(v -> select(color));
                grid.addView(swatch, new LayoutParams(size, size));
            }
        }
        addView(grid);
        select(initialColor);
    }

    public void select(int color) {
        selectedColor = color;
        preview.setBackgroundColor(color);
    }
}
