/*
 * Tests PaintActivity with the seed circle passed as PNG bytes in the bmp extra. It fills from
 * palette swatches, from a palette chosen in the brush dialog, and from the colour picker; then
 * Back saves one PNG into the creations directory. Palettes live in the static PalettePresets
 * list, and each pager page is a RecyclerView of swatches.
 */
package com.melrarel.color_by_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrarel.color_by_number.activities.CreationActivity;
import com.melrarel.color_by_number.activities.PaintActivity;
import com.melrarel.color_by_number.adapters.ColorViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.model.Page;
import app.model.PalettePresets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaintActivityTest {
  PaintActivity a;

  @Before
  public void setUp() {
    // The list is static, so it is emptied to make the activity load its palettes afresh.
    PalettePresets.palettes.clear();
  }

  int tapCentre() {
    ColourImageViewTest.tap(a.canvas, 0.5f, 0.5f);
    return a.canvas.getmBitmap().getPixel(120, 120);
  }

  void idle() {
    // Advances the main looper one second so delayed and posted work runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  /** Clicks a swatch of the pager's current page and returns its colour. */
  int swatch(int cell) {
    // Page names are colour strings; parsing them gives the swatch colours of the current palette.
    List<Integer> colors = new ArrayList<>();
    for (Page p : a.palettes.get(a.pager_color.getCurrentItem()).getPages()) colors.add(Color.parseColor(p.name));
    // The pager keeps neighbouring pages as children too, so the current page is found by matching
    // its adapter's colours to the current palette rather than by child index.
    for (int i = 0; i < a.pager_color.getChildCount(); i++) {
      RecyclerView page = (RecyclerView) a.pager_color.getChildAt(i);
      if (((ColorViewAdapter) page.getAdapter()).colors.equals(colors)) {
        page.findViewHolderForAdapterPosition(cell).itemView.performClick();
      }
    }
    return colors.get(cell);
  }

  /** PaintActivity: taps fill with swatch, palette-dialog and picker colours; back saves and finishes. */
  @Test
  public void paintsAndSavesOnBack() throws Exception {
    byte[] bmp;
    try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("seed/circle.png")) {
      bmp = in.readAllBytes();
    }
    a = Robolectric.buildActivity(PaintActivity.class, new Intent().putExtra("bmp", bmp)).setup().get();
    idle();
    assertEquals(25, PalettePresets.getPalettes().size());
    assertEquals(0xFF9E9E9E, a.canvas.getmBitmap().getPixel(120, 120));

    int c = swatch(1);
    assertEquals(c, tapCentre());
    // The corner stays white, so the fill from the centre did not reach it.
    assertEquals(Color.WHITE, a.canvas.getmBitmap().getPixel(5, 5));

    a.btn_brush.performClick();
    assertEquals(View.VISIBLE, a.layout_dialog.getVisibility());
    idle();
    a.rec_dialog.findViewHolderForAdapterPosition(3).itemView.performClick();
    idle();
    // Picking the fourth entry in the brush dialog moves the pager to index 3 and hides the
    // dialog.
    assertEquals(3, a.pager_color.getCurrentItem());
    assertEquals(View.GONE, a.layout_dialog.getVisibility());
    c = swatch(2);
    assertEquals(c, tapCentre());

    a.btn_color_picker.performClick();
    AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
    ((com.flask.colorpicker.ColorPickerView) shadowOf(d).getView()).select(0xFF123456);
    d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(0xFF123456, tapCentre());

    a.onBackPressed();
    // Saving finishes in the background, so the test polls up to 250 times with 20 ms sleeps,
    // about five seconds, until the activity is finishing.
    for (int i = 0; i < 250 && !a.isFinishing(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(a.isFinishing());
    File[] files = new File(CreationActivity.getCreationsDirectory(a)).listFiles();
    // Exactly one PNG is expected, because the creations directory starts empty in each test and
    // Back saves once.
    assertEquals(1, files.length);
    byte[] png = Files.readAllBytes(files[0].toPath());
    assertEquals(0xFF123456, BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(120, 120));
  }
}
