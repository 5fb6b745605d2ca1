/*
 * Colours a picture decoded from the intent's "bmp" bytes on a ColourImageView, starting with the
 * colour stored under "SELECTED_COLOR" in the app's options. One palette list feeds two views: a
 * pager of swatch pages whose taps set the canvas colour, and an overlay list of palette names
 * that moves the pager to the chosen palette and then hides the overlay. The colour picker dialog
 * is a second way to set the colour. The toolbar back arrow and the system Back both pass the
 * current bitmap to saveCreationAndFinish.
 */
package com.melrarel.color_by_number.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.melrarel.color_by_number.ColorBook;
import com.melrarel.color_by_number.R;
import com.melrarel.color_by_number.adapters.PaletteAdapter;
import com.melrarel.color_by_number.adapters.PalettePagerAdapter;
import com.melrarel.color_by_number.photoview.ColourImageView;

import java.util.List;

import app.AdUtils;
import app.model.Album;
import app.model.PalettePresets;

/**
 * Colours a catalogue picture, given as the intent's "bmp" bytes, with the preset palettes or the
 * colour picker; leaving saves it as a new creation.
 */
public class PaintActivity extends BaseActivity {
    public TextView btn_close;
    public RecyclerView rv_images;
    public Toolbar toolbar;
    public RecyclerView rec_dialog;
    public ViewPager pager_color;
    public RelativeLayout layout_dialog;
    public ImageView btn_brush;
    public ImageView btn_color_picker;
    public ImageView back;
    public LinearLayout layout_space;
    public RelativeLayout layout_ad;

    /**
     * The canvas works on its own mutable copy of the decoded bitmap, so fills never change the
     * bytes that came in the intent.
     */
    public ColourImageView canvas;
    /**
     * Both adapters get this same list, so a position reported by the name list is the index of
     * the matching pager page.
     */
    public List<Album> palettes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint);
        ButterKnife.bind(this);
        canvas = findViewById(R.id.civ_paint);
        // Precondition: the intent must carry "bmp". With no extra, bmp is null and bmp.length
        // throws. Bytes that do not decode give a null bitmap, which setImageBT cannot copy.
        byte[] bmp = getIntent().getByteArrayExtra("bmp");
        canvas.setImageBT(BitmapFactory.decodeByteArray(bmp, 0, bmp.length));
        // SignaturePaintActivity reads the same "SELECTED_COLOR" key, so both screens start from
        // one stored colour.
        canvas.setColor(ColorBook.getInstance().getAppComponent().getOptions().getInt("SELECTED_COLOR"));

        palettes = PalettePresets.getPalettes();
        // Swatch taps ignore the position and only change the colour used by the next fill.
        pager_color.setAdapter(new PalettePagerAdapter(this, palettes, (color, position) -> canvas.setColor(color)));
        rec_dialog.setLayoutManager(new LinearLayoutManager(this));
        // The pager index matches the name list's index because both adapters hold the same
        // palettes list.
        rec_dialog.setAdapter(new PaletteAdapter(this, palettes, position -> {
            pager_color.setCurrentItem(position);
            layout_dialog.setVisibility(View.GONE);
        }));
        // The brush shows the overlay of palette names and close hides it; neither changes the
        // canvas.
        btn_brush.setOnClickListener(v -> layout_dialog.setVisibility(View.VISIBLE));
        btn_close.setOnClickListener(v -> layout_dialog.setVisibility(View.GONE));
        btn_color_picker.setOnClickListener(v -> showColorPicker());
        back.setOnClickListener(v -> saveAndFinish());
        AdUtils.loadBanner(this, layout_ad);
    }

    @Override
    public void onBackPressed() {
        saveAndFinish();
    }

    /**
     * The dialog starts at the canvas's current colour, with alpha turned off. OK replaces the
     * fill colour and Cancel leaves it as it was.
     */
    public void showColorPicker() {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle(getString(R.string.title_choose_color))
                .initialColor(canvas.color)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .showAlphaSlider(false)
                .density(12)
                .setPositiveButton(getString(R.string.action_ok), (dialog, color, allColors) -> canvas.setColor(color))
                .setNegativeButton(getString(R.string.action_cancel), null)
                .build()
                .show();
    }

    /**
     * Saves the coloured picture under a new name into the creations folder, then closes.
     */
    public void saveAndFinish() {
        // The suffix is the current time in milliseconds, so saves made in different milliseconds
        // get different names.
        saveCreationAndFinish(canvas.getmBitmap(), "paint_" + System.currentTimeMillis());
    }
}
