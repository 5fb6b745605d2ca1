/*
 * Drives MainActivity under Robolectric against the app's own repository to check the category
 * tabs, their picture grids, opening pictures and the settings screen. Loading is asynchronous, so
 * each check waits through until, which idles the main looper and sleeps between tries. The tests
 * expect the database to hold "Shapes" with circle and square and "Stars" with triangle and star,
 * where star is locked. setUp zeroes the static ad counter and last click time, which would
 * otherwise carry over between tests in the same process.
 */
package com.melrarel.color_by_number;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrarel.color_by_number.activities.MainActivity;
import com.melrarel.color_by_number.activities.PaintActivity;
import com.melrarel.color_by_number.adapters.ImagesAdapter;
import com.melrarel.color_by_number.fragment.CategoryFragment;
import com.melrarel.color_by_number.fragment.ImageListFragment;
import com.melrarel.color_by_number.fragment.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.AdCounter;
import app.data.model.Image;
import app.domain.Repository;
import app.paint.core.util.ClickHelper;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
  private ActivityController<MainActivity> controller;
  private MainActivity activity;
  /**
   * The same repository the app uses, so rows written here reach the screens under test.
   */
  private final Repository repository = ColorBook.getInstance().getAppComponent().getRepository();

  @Before
  public void setUp() {
    AdCounter.count = 0;
    ClickHelper.lastClickTime = 0;
  }

  static void until(BooleanSupplier condition) throws InterruptedException {
    // Up to 250 rounds with a 20 ms sleep each, about five seconds of real time; the final assert
    // fails the test if the condition still does not hold.
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(condition.getAsBoolean());
  }

  private Fragment shown() {
    return activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
  }

  private CategoryFragment start(int pages) throws InterruptedException {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    // Ready means the tab count matches and every page has its grid plus either an adapter or a
    // visible empty panel, so every page's load has finished.
    until(() -> shown() instanceof CategoryFragment && ((CategoryFragment) shown()).tlCategory.getTabCount() == pages
        && ((CategoryFragment) shown()).pagerAdapter.fragments.stream().allMatch(f -> ((ImageListFragment) f).rvImages != null
            && (((ImageListFragment) f).imagesAdapter != null || ((ImageListFragment) f).llEmptyView.isShown())));
    return (CategoryFragment) shown();
  }

  private void refresh(ImageListFragment page) throws InterruptedException {
    // The spinner is set by hand as a swipe would set it, so waiting for it to stop shows when the
    // reload has finished.
    page.srlImages.setRefreshing(true);
    page.onRefresh();
    until(() -> !page.srlImages.isRefreshing());
  }

  private ImageListFragment page(CategoryFragment categories, int position) {
    return (ImageListFragment) categories.pagerAdapter.fragments.get(position);
  }

  private Image tap(CategoryFragment categories, int position, int index) throws InterruptedException {
    ImageListFragment page = page(categories, position);
    // A holder exists only for cells that have been bound and laid out, so the tap waits for one.
    until(() -> page.rvImages.findViewHolderForAdapterPosition(index) != null);
    page.rvImages.findViewHolderForAdapterPosition(index).itemView.performClick();
    // The record comes from the fragment's own list at the same index, to compare with what the
    // tap sent.
    return page.images.get(index);
  }

  private String names(ImageListFragment page) {
    StringBuilder names = new StringBuilder();
    // Reads whatever adapter is on the grid now, so an adapter replaced by a reload is the one
    // seen.
    for (Image image : ((ImagesAdapter) page.rvImages.getAdapter()).images) names.append(image.getName()).append(' ');
    return names.toString().trim();
  }

  /** One tab and grid per category, refresh, and the empty category's panel. */
  @Test
  public void showsCategoriesAndTheirPictures() throws Exception {
    // Adds a third category with no pictures, so start waits for three tabs and the last page
    // shows its empty panel.
    ColorBook.getInstance().getAppComponent().getRepository().database.getOpenHelper().getWritableDatabase()
        .execSQL("INSERT INTO Category (categoryId, name) VALUES (?, ?)", new Object[]{3, "Empty"});
    CategoryFragment categories = start(3);
    String[] titles = {"Shapes", "Stars", "Empty"};
    for (int i = 0; i < 3; i++) assertEquals(titles[i], categories.tlCategory.getTabAt(i).getText().toString());
    assertEquals("circle square", names(page(categories, 0)));
    assertEquals("triangle star", names(page(categories, 1)));
    ImageListFragment shapes = page(categories, 0);
    // A refresh must load the same two pictures again, in the same order.
    refresh(shapes);
    assertEquals("circle square", names(shapes));
    ImageListFragment empty = page(categories, 2);
    assertEquals(View.VISIBLE, empty.llEmptyView.getVisibility());
    assertEquals(View.GONE, empty.rvImages.getVisibility());
    // The empty message includes the category's name.
    assertTrue(empty.tvEmptyViewMessage.getText().toString().contains("Empty"));
  }

  /** Once the screen stops and starts again, a new picture still shows in its grid. */
  @Test
  public void gridFollowsTheDatabaseAfterReturning() throws Exception {
    ImageListFragment shapes = page(start(2), 0);
    // After a stop and restart, a row added on another thread must reach the grid with no manual
    // refresh, which shows that observation resumed.
    controller.pause().stop();
    controller.restart().resume();
    // Copies every column except the id and name from picture 1 into a new row with id 5 named
    // "oval".
    Thread insert = new Thread(() -> repository.database.runInTransaction(() -> repository.database.getOpenHelper()
        .getWritableDatabase().execSQL("INSERT INTO Images (imageId, name, categoryId, type, isUnlock, totalColor, image)"
            + " SELECT ?, ?, categoryId, type, isUnlock, totalColor, image FROM Images WHERE imageId = ?", new Object[]{5, "oval", 1})));
    insert.start();
    insert.join();
    until(() -> names(shapes).equals("circle square oval"));
  }

  /** An unlocked picture opens PaintActivity; every third open goes through the interstitial. */
  @Test
  public void openingPicturesStartsPaintingAndEveryThirdShowsTheAd() throws Exception {
    CategoryFragment categories = start(2);
    // The interstitial loads asynchronously, so the test waits until it is present before the
    // first tap.
    until(() -> categories.interstitialAd != null);
    Object ad = categories.interstitialAd;
    Image circle = tap(categories, 0, 0);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(PaintActivity.class.getName(), intent.getComponent().getClassName());
    // The picture's bytes and colour total reach PaintActivity as the "bmp" and "total" extras.
    assertArrayEquals(circle.getBmp(), intent.getByteArrayExtra("bmp"));
    assertEquals(circle.getTotal(), intent.getIntExtra("total", 0));
    // With the counter at 0 the first open is not a third one, so the same ad object is still
    // held.
    assertSame(ad, categories.interstitialAd);

    // With the counter at 2 the next open is the third: the ad is used up and set to null,
    // PaintActivity starts exactly once, and a new interstitial loads afterwards.
    AdCounter.count = 2;
    Image square = tap(categories, 0, 1);
    assertNull(categories.interstitialAd);
    assertArrayEquals(square.getBmp(), shadowOf(activity).getNextStartedActivity().getByteArrayExtra("bmp"));
    assertNull(shadowOf(activity).getNextStartedActivity());
    until(() -> categories.interstitialAd != null);
  }

  /** The locked picture needs a network: remembered when online, error when offline. */
  @Test
  public void lockedPictureOpensNothing() throws Exception {
    CategoryFragment categories = start(2);
    // While online, tapping the locked star only stores it as selectedImage, with no snackbar and
    // no activity started.
    Image star = tap(categories, 1, 1);
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(star, page(categories, 1).selectedImage);
    assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_text));
    assertNull(shadowOf(activity).getNextStartedActivity());
    ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null active network makes the app see no connection, so the second tap shows the internet
    // error snackbar.
    shadowOf(manager).setActiveNetworkInfo(null);
    tap(categories, 1, 1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.error_internet_connection),
        ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  /** The gear opens the settings over the categories and back returns to them. */
  @Test
  public void gearOpensSettingsAndBackReturns() throws Exception {
    refresh(page(start(2), 0));
    activity.findViewById(R.id.iv_setting).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shown() instanceof SettingsFragment);
    // While settings cover the categories, the category 1 image query reports no observers, so the
    // grid stopped observing when it was hidden.
    assertFalse(repository.getImages(1).hasObservers());
    // Back leaves settings, and the test then waits for the category screen with both tabs to be
    // shown again.
    activity.onBackPressed();
    until(() -> shown() instanceof CategoryFragment && ((CategoryFragment) shown()).tlCategory.getTabCount() == 2);
  }
}
