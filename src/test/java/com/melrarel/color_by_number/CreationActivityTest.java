/*
 * Tests the My Creation list. PNGs are written straight into the creations directory with chosen
 * modification times, and those times set the list order. A tapped entry is painted in
 * MainActivity, saved, and shown again at the top. The saved picture is read back both from disk
 * and from the list's thumbnail. This checks the save path, the sort by modification time and the
 * reload after restart together.
 */
package com.melrarel.color_by_number;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.melrarel.color_by_number.activities.CreationActivity;
import com.melrarel.color_by_number.activities.MainActivity;
import com.melrarel.color_by_number.fragment.ImagePaintFragment;

import app.data.model.Image;
import app.paint.core.dialog.AppUtils;
import app.paint.core.util.ClickHelper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreationActivityTest {

  /**
   * Writes a 40×40 PNG filled with one colour as name.png and sets its modification time, which is
   * what the list sorts on. mkdirs lets the write succeed even when the directory does not exist
   * yet.
   */
  static File png(String name, int color, long modified) throws Exception {
    File dir = new File(CreationActivity.getCreationsDirectory(RuntimeEnvironment.getApplication()));
    dir.mkdirs();
    File f = new File(dir, name + ".png");
    Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    b.eraseColor(color);
    try (FileOutputStream out = new FileOutputStream(f)) {
      b.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    f.setLastModified(modified);
    return f;
  }

  /** My Creation: newest first; a tap opens the picture for painting, and back on the list after its save shows it first, repainted. */
  @Test
  public void listsNewestFirstAndReopensForPainting() throws Exception {
    File file = png("old", Color.WHITE, 1_000_000L);
    png("new", Color.BLUE, 3_000_000L);
    png("mid", Color.BLUE, 2_000_000L);
    ActivityController<CreationActivity> controller = Robolectric.buildActivity(CreationActivity.class).setup();
    CreationActivity c = controller.get();
    assertEquals(View.GONE, c.tvEmptyCreations.getVisibility());
    // Three files give three rows, and the empty text is hidden.
    assertEquals(3, c.rvCreations.getAdapter().getItemCount());
    assertEquals("new", c.creations.get(0).getName());
    assertEquals("mid", c.creations.get(1).getName());
    assertEquals("old", c.creations.get(2).getName());

    // Position 2 is the oldest file, because the list holds new, mid, old in that order.
    c.rvCreations.findViewHolderForAdapterPosition(2).itemView.performClick();
    // The list is stopped here, as when the painting screen covers it, so the later restart and
    // resume are what must refresh it.
    controller.pause().stop();
    Intent intent = shadowOf(c).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // The tapped creation travels as JSON in the images extra and is parsed back with the app's
    // own parser.
    Image image = ColorBook.getInstance().getAppComponent().getJsonParser()
        .fromJson(intent.getStringExtra("images"), Image.class);
    assertEquals("old", image.getName());

    MainActivity m = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    ImagePaintFragment f = (ImagePaintFragment)
        m.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    // The picture loads asynchronously, so painting waits until the canvas has a bitmap.
    SignaturePaintActivityTest.await(() -> f.civCanvas.getmBitmap() != null);
    assertEquals(Color.WHITE, f.civCanvas.getmBitmap().getPixel(5, 5));
    // Fills the white area from the corner with the canvas's current colour; both the file and the
    // thumbnail are later compared against that colour.
    f.civCanvas.fill(0, 0);
    // lastClickTime is reset so ClickHelper's timing state from earlier clicks cannot affect the
    // save click.
    ClickHelper.lastClickTime = 0;
    f.getView().findViewById(R.id.tv_save).performClick();
    SignaturePaintActivityTest.await(() -> AppUtils.loadingDialog == null);
    // Still three files, because the save overwrites old.png rather than adding one. Its new
    // modification time is later than the newest one, 3 000 000 ms, so it should now sort first.
    assertEquals(3, file.getParentFile().list().length);
    assertTrue(file.lastModified() > 3_000_000L);
    assertEquals(f.civCanvas.color, SignaturePaintActivityTest.decode(file).getPixel(5, 5));

    controller.restart().resume();
    // Idling lets the reload posted by the restart complete before the list is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("old", c.creations.get(0).getName());
    ImageView thumbnail = c.rvCreations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image);
    assertEquals(f.civCanvas.color, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(5, 5));
  }

  /** My Creation: without saved pictures the empty text shows. */
  @Test
  public void showsEmptyTextWithoutCreations() {
    CreationActivity c = Robolectric.buildActivity(CreationActivity.class).setup().get();
    assertEquals(View.VISIBLE, c.tvEmptyCreations.getVisibility());
    assertEquals(0, c.rvCreations.getAdapter().getItemCount());
  }
}
