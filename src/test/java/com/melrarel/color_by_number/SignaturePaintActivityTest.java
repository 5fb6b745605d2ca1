/*
 * Robolectric tests, with native graphics at a fixed xhdpi screen, for the signature paint screen.
 * They feed synthetic touches to draw a stroke and read its pixels back. Pressing back saves the
 * drawing as a PNG in the creations directory, which CreationActivity then lists. The helpers poll
 * for a condition, list that directory, decode a saved file and send one touch event.
 */
package com.melrarel.color_by_number;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.melrarel.color_by_number.activities.CreationActivity;
import com.melrarel.color_by_number.signature.SignaturePaintActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignaturePaintActivityTest {

  /**
   * The loop polls at most 400 times, with a 20 ms sleep each time (about 8 seconds), to allow for
   * saving off the main thread. The final assert fails the test if the condition never holds.
   */
  static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
      shadowOf(getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(done.getAsBoolean());
  }

  static File[] creations(SignaturePaintActivity a) {
    File[] files = new File(CreationActivity.getCreationsDirectory(a)).listFiles();
    // listFiles gives null when the directory does not exist. An empty array then lets the tests
    // count zero files.
    return files == null ? new File[0] : files;
  }

  static Bitmap decode(File f) throws Exception {
    byte[] b = Files.readAllBytes(f.toPath());
    return BitmapFactory.decodeByteArray(b, 0, b.length);
  }

  static void touch(View v, int action, float x) {
    // y is always 100, so DOWN at 50, MOVE at 150 and UP at 250 draw a horizontal stroke from x 50
    // to 250.
    v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100, 0));
  }

  /** Blank: a stroke draws in SELECTED_COLOR, back saves it and My Creation lists it. */
  @Test
  public void strokeIsDrawnAndSavedAsCreation() throws Exception {
    SignaturePaintActivity a = Robolectric.buildActivity(SignaturePaintActivity.class).setup().get();
    int color = ColorBook.getInstance().getAppComponent().getOptions().getInt("SELECTED_COLOR");
    View v = a.findViewById(R.id.sv_signature);
    touch(v, MotionEvent.ACTION_DOWN, 50);
    touch(v, MotionEvent.ACTION_MOVE, 150);
    touch(v, MotionEvent.ACTION_UP, 250);
    Bitmap b = a.signatureView.getBitmap();
    // (100,100) and (200,100) lie on the stroke. (100,200) is 100 px below it, so it keeps the
    // white background.
    assertEquals(color, b.getPixel(100, 100));
    assertEquals(color, b.getPixel(200, 100));
    assertEquals(Color.WHITE, b.getPixel(100, 200));

    a.onBackPressed();
    // Saving finishes later, so the test polls until the activity is finishing.
    await(a::isFinishing);
    File[] files = creations(a);
    assertEquals(1, files.length);
    // x 150 is the middle of the stroke in the saved image.
    assertEquals(color, decode(files[0]).getPixel(150, 100));
    CreationActivity c = Robolectric.buildActivity(CreationActivity.class).setup().get();
    assertEquals(1, c.rvCreations.getAdapter().getItemCount());
    // The listed creation's name lacks the ".png" ending that the file name has.
    assertEquals(files[0].getName(), c.creations.get(0).getName() + ".png");
  }

  /** Blank: back with nothing drawn finishes without saving. */
  @Test
  public void backWithoutDrawingSavesNothing() {
    SignaturePaintActivity a = Robolectric.buildActivity(SignaturePaintActivity.class).setup().get();
    a.onBackPressed();
    // There is nothing to save, so one idle is enough for the activity to finish.
    shadowOf(getMainLooper()).idle();
    assertTrue(a.isFinishing());
    assertEquals(0, creations(a).length);
  }
}
