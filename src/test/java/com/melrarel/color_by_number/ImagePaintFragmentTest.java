/*
 * Drives ImagePaintFragment inside MainActivity, using a seed circle picture copied into the
 * creations directory as circle.png. start opens the picture by name through the images extra and
 * sets the controller, activity, fragment and file fields that the other helpers read, so it must
 * run first. Loading, saving and toasts finish asynchronously, so waitFor polls while draining the
 * main looper. awaitSaved then checks the success toast and the PNG's centre pixel at (120, 120).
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.melrarel.color_by_number.activities.CreationActivity;
import com.melrarel.color_by_number.activities.MainActivity;
import com.melrarel.color_by_number.fragment.CategoryFragment;
import com.melrarel.color_by_number.fragment.ImagePaintFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.paint.core.dialog.AppUtils;
import app.paint.core.util.ClickHelper;
import app.util.Options;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImagePaintFragmentTest {
  ActivityController<MainActivity> controller;
  MainActivity main;
  ImagePaintFragment f;
  File png;

  @Before
  public void setUp() {
    // loadingDialog is static, so a value left by an earlier test would otherwise be seen here.
    AppUtils.loadingDialog = null;
  }

  void waitFor(BooleanSupplier done) throws InterruptedException {
    // Runs up to 500 rounds of idle plus a 20 ms sleep, about ten seconds, before the final assert
    // fails.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(done.getAsBoolean());
  }

  Fragment shown() {
    return main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
  }

  /** Writes the seed circle as circle.png and opens the picture called name. */
  void start(String name) throws Exception {
    png = new File(CreationActivity.getCreationsDirectory(RuntimeEnvironment.getApplication()), "circle.png");
    png.getParentFile().mkdirs();
    try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("seed/circle.png")) {
      Files.copy(in, png.toPath());
    }
    // A name with no matching file, as in missingPictureLeaves, makes loading fail.
    Intent i = new Intent().putExtra("images", "{\"name\":\"" + name + "\"}");
    controller = Robolectric.buildActivity(MainActivity.class, i).setup();
    main = controller.get();
    f = (ImagePaintFragment) shown();
  }

  void click(View v) {
    ClickHelper.lastClickTime = 0;
    v.performClick();
    // Idling after the click lets posted work run before the caller checks state.
    shadowOf(Looper.getMainLooper()).idle();
  }

  void click(int id) {
    click(f.getView().findViewById(id));
  }

  /** Taps the canvas (at fraction at of the picture) and returns the picture's centre pixel. */
  int tap(float at) {
    ColourImageViewTest.tap(f.civCanvas, at, at);
    return centre();
  }

  int centre() {
    return f.civCanvas.getmBitmap().getPixel(120, 120);
  }

  int swatch(int cell) {
    f.rvColorPalette.findViewHolderForAdapterPosition(cell).itemView.performClick();
    // The colour is read from the adapter at the same position, so the test needs no palette
    // values of its own.
    return f.colorAdapter.colors.get(cell);
  }

  int pickIcon() {
    // The resource id of the top compound drawable shows whether pick mode is on.
    return shadowOf(f.tvPickColor.getCompoundDrawables()[1]).getCreatedFromResId();
  }

  void awaitSaved(int toasts, int colour) throws Exception {
    // Toast counts are cumulative within a test, so each save raises the expected count by one.
    waitFor(() -> ShadowToast.shownToastCount() == toasts);
    assertEquals(main.getString(R.string.message_image_save_success, png.getPath()), ShadowToast.getTextOfLatestToast());
    byte[] b = Files.readAllBytes(png.toPath());
    assertEquals(colour, BitmapFactory.decodeByteArray(b, 0, b.length).getPixel(120, 120));
  }

  /** ImagePaintFragment: fill and pick modes, swatch and lens colours, undo, redo, reset. */
  @Test
  public void paintsWithChosenColours() throws Exception {
    start("circle");
    waitFor(() -> f.civCanvas.getmBitmap() != null);
    Options o = ColorBook.getInstance().getAppComponent().getOptions();
    // The first fill uses the stored SELECTED_COLOR, and a later swatch click must write its
    // colour back there.
    assertEquals(o.getInt("SELECTED_COLOR"), tap(0.5f));

    int c = swatch(3);
    assertEquals(c, o.getInt("SELECTED_COLOR"));
    assertEquals(c, tap(0.5f));

    click(R.id.iv_color_lens);
    AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
    ((com.flask.colorpicker.ColorPickerView) shadowOf(d).getView()).select(0xFF123456);
    click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    assertEquals(0xFF123456, o.getInt("SELECTED_COLOR"));
    assertEquals(0xFF123456, tap(0.5f));

    click(f.tvPickColor);
    assertEquals(R.drawable.ic_pick_color_selected, pickIcon());
    // In pick mode a tap near the corner only reads the colour there. The centre keeps its fill,
    // and the canvas colour becomes the picked white.
    assertEquals(0xFF123456, tap(0.05f));
    assertEquals(Color.WHITE, f.civCanvas.color);
    click(f.tvPickColor);
    assertEquals(R.drawable.ic_pick_color, pickIcon());
    assertEquals(Color.WHITE, tap(0.5f));

    click(R.id.tv_undo);
    assertEquals(0xFF123456, centre());
    click(R.id.tv_redo);
    assertEquals(Color.WHITE, centre());
    // Reset reloads the picture, so the centre returns to its loaded colour and the undo history
    // is emptied.
    click(R.id.tv_reset);
    waitFor(() -> f.civCanvas.getmBitmap() != null);
    assertEquals(0xFF9E9E9E, centre());
    assertTrue(f.civCanvas.undoStack.isEmpty());
  }

  /** ImagePaintFragment: save, share (media scanner) and back write the PNG; back returns to the categories. */
  @Test
  public void savesSharesAndLeaves() throws Exception {
    start("circle");
    waitFor(() -> f.civCanvas.getmBitmap() != null);
    int c = tap(0.5f);
    click(R.id.tv_save);
    awaitSaved(1, c);
    // A plain save does not hand the file to the media scanner; share does, passing exactly the
    // PNG's path.
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());

    c = swatch(5);
    assertEquals(c, tap(0.5f));
    click(R.id.tv_share);
    awaitSaved(2, c);
    assertEquals(Collections.singleton(png.getPath()), ShadowMediaScannerConnection.getSavedPaths());

    c = swatch(6);
    assertEquals(c, tap(0.5f));
    // Clicking the toolbar's ImageButtons must save once more and bring back the categories.
    for (View v : f.toolbarImagePaint.getTouchables()) {
      if (v instanceof ImageButton) click(v);
    }
    awaitSaved(3, c);
    assertTrue(shown() instanceof CategoryFragment);
  }

  /** Device Back on the painting screen saves the fill and returns to the categories, where Back leaves. */
  @Test
  public void deviceBackSavesAndLeaves() throws Exception {
    start("circle");
    waitFor(() -> f.civCanvas.getmBitmap() != null);
    int c = tap(0.5f);
    pressBack();
    awaitSaved(1, c);
    assertTrue(shown() instanceof CategoryFragment);
    pressBack();
    assertTrue(main.isFinishing());
  }

  void pressBack() {
    // Both a down and an up event are sent, because Back is handled on key up.
    main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A fill not yet saved survives turning the device. */
  @Test
  public void fillSurvivesRecreation() throws Exception {
    start("circle");
    waitFor(() -> f.civCanvas.getmBitmap() != null);
    int c = tap(0.5f);
    main = controller.recreate().get();
    f = (ImagePaintFragment) shown();
    // Waits until the recreated fragment has set canvasState; after that the centre must still
    // hold the unsaved fill.
    waitFor(() -> f.canvasState != null);
    assertEquals(c, centre());
  }

  /** ImagePaintFragment: a picture that fails to load shows the error and leaves. */
  @Test
  public void missingPictureLeaves() throws Exception {
    start("missing");
    waitFor(() -> shown() instanceof CategoryFragment);
    assertEquals(main.getString(R.string.error_image_loading_failed), ShadowToast.getTextOfLatestToast());
  }
}
