/*
 * Checks ColourImageView's flood fill, undo/redo and colour picking on a 20×20 white bitmap split
 * by a black column at x = 10. The tap helper turns fractions of the picture into view coordinates
 * through the image matrix and sends a down/up pair. Taps therefore go through the view's own
 * touch handling, while fill, undo and redo are also called directly.
 */
package com.melrarel.color_by_number;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.melrarel.color_by_number.photoview.ColourImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ColourImageViewTest {

  /** Taps the view at a point given as fractions of the shown picture. */
  static void tap(ColourImageView v, float fx, float fy) {
    Drawable d = v.getDrawable();
    // Fractions first become picture pixels, then the image matrix maps them into the view. In the
    // 100×200 layout FIT_CENTER scales the 20×20 picture by 5 and shifts it 50 down, so (0.1, 0.5)
    // becomes pixel (2, 10) and then view point (10, 100).
    float[] p = {fx * d.getIntrinsicWidth(), fy * d.getIntrinsicHeight()};
    v.getImageMatrix().mapPoints(p);
    for (int a : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      // Padding is added because ImageView applies the image matrix inside the padded content
      // area, not from the view's own origin.
      v.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, p[0] + v.getPaddingLeft(), p[1] + v.getPaddingTop(), 0));
    }
  }

  /** Flood fill rules: border stops it, own colour is a no-op, undo/redo, pick off the picture. */
  @Test
  public void fillUndoRedoAndPick() {
    Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
    b.eraseColor(Color.WHITE);
    for (int y = 0; y < 20; y++) b.setPixel(10, y, Color.BLACK);
    ColourImageView v = new ColourImageView(RuntimeEnvironment.getApplication());
    v.setScaleType(ColourImageView.ScaleType.FIT_CENTER);
    v.setImageBT(b);
    v.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 100, 200);

    v.setColor(Color.RED);
    tap(v, 0.1f, 0.5f);
    assertEquals(Color.RED, v.getmBitmap().getPixel(9, 19));
    assertEquals(Color.BLACK, v.getmBitmap().getPixel(10, 5));
    assertEquals(Color.WHITE, v.getmBitmap().getPixel(11, 0));
    // The left area is already red, so filling it again with red must not push a second undo
    // entry.
    v.fill(3, 3);
    assertEquals(1, v.undoStack.size());

    v.setColor(Color.BLUE);
    v.fill(15, 15);
    assertEquals(Color.BLUE, v.getmBitmap().getPixel(19, 0));
    // Undo must restore only the last fill: the right side returns to white while the earlier red
    // fill stays.
    v.undo();
    assertEquals(Color.WHITE, v.getmBitmap().getPixel(19, 0));
    assertEquals(Color.RED, v.getmBitmap().getPixel(0, 0));
    v.redo();
    assertEquals(Color.BLUE, v.getmBitmap().getPixel(19, 0));
    assertEquals(Color.RED, v.getmBitmap().getPixel(0, 0));

    List<Integer> picked = new ArrayList<>();
    v.setModel(ColourImageView.Model.PICKCOLOR);
    v.setOnColorPickListener((ok, color) -> picked.add(ok ? color : null));
    tap(v, 0.9f, 0.1f);
    // A fraction of 1.5 of the height lies below the picture, so the listener reports failure,
    // which is recorded as null.
    tap(v, 0.5f, 1.5f);
    assertEquals(Arrays.asList(Color.BLUE, null), picked);
    assertEquals(Color.BLUE, v.getmBitmap().getPixel(19, 0));
  }
}
