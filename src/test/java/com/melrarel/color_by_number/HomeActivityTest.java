/*
 * Tests HomeActivity in three areas: the three tiles with an interstitial on the third click, the
 * rate-us dialog tied to how many times the activity has been created, and the exit dialog on
 * Back. AdUtils.clickCount is static, so it is reset before each test to start the count at zero.
 * Helpers build the activity repeatedly to advance the creation count, drain the main looper so
 * posted ad loads complete, and report which screen or URL the last startActivity targeted.
 */
package com.melrarel.color_by_number;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import app.AdUtils;
import app.RateUsPrefs;
import com.melrarel.color_by_number.activities.CreationActivity;
import com.melrarel.color_by_number.activities.MainActivity;
import com.melrarel.color_by_number.signature.SignaturePaintActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  private static final String STORE = "market://details?id=com.melrarel.color_by_number";

  @Before
  public void reset() {
    AdUtils.clickCount = 0;
  }

  /**
   * Builds and sets up a new HomeActivity the given number of times and returns the last one. Each
   * setup counts as one creation for RateUsPrefs, so create(rateUsStep) reaches the step.
   */
  private static HomeActivity create(int times) {
    HomeActivity home = null;
    for (int i = 0; i < times; i++) home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    return home;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Returns the class name for an explicit intent and the data string, such as the store URL, for
   * an implicit one. Returns null when nothing was started.
   */
  private static String opened(HomeActivity home) {
    Intent i = shadowOf(home).getNextStartedActivity();
    return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString();
  }

  private static void click(Dialog d, int id) {
    d.findViewById(id).performClick();
  }

  /** Home tiles: each tile opens its screen; the third click opens it only when the interstitial is dismissed. */
  @Test
  public void tilesOpenScreensThirdThroughAd() {
    HomeActivity home = create(1);
    idle();
    home.categoryLayout.performClick();
    assertEquals(MainActivity.class.getName(), opened(home));
    home.blankLayout.performClick();
    assertEquals(SignaturePaintActivity.class.getName(), opened(home));
    FullScreenContentCallback real = home.interstitialAd.fullScreenContentCallback;
    // Only the shown event is forwarded, so the activity learns of dismissal only when the test
    // calls the real callback itself.
    home.interstitialAd.fullScreenContentCallback = new FullScreenContentCallback() {
      @Override public void onAdShowedFullScreenContent() { real.onAdShowedFullScreenContent(); }
    };
    home.myCreationLayout.performClick();
    assertNull(opened(home));
    // After the ad is shown the reference is cleared. A new ad is loaded only once dismissal has
    // run and the looper is idled.
    assertNull(home.interstitialAd);
    real.onAdDismissedFullScreenContent();
    assertEquals(CreationActivity.class.getName(), opened(home));
    idle();
    assertNotNull(home.interstitialAd);
  }

  /** Home tiles: with no ad loaded yet the third click opens directly; a failed show opens and reloads. */
  @Test
  public void tileAdBranches() {
    // Two clicks are already counted, so this click is the third. No ad has loaded yet because the
    // looper has not been idled, so the screen must open directly.
    AdUtils.clickCount = 2;
    HomeActivity home = create(1);
    home.myCreationLayout.performClick();
    assertEquals(CreationActivity.class.getName(), opened(home));
    idle();
    AdUtils.clickCount = 2;
    InterstitialAd ad = home.interstitialAd;
    FullScreenContentCallback real = ad.fullScreenContentCallback;
    ad.fullScreenContentCallback = new FullScreenContentCallback() {
      // Showing is reported as a failure. The screen must still open and a new load must start,
      // which yields a different ad object.
      @Override public void onAdShowedFullScreenContent() { real.onAdFailedToShowFullScreenContent(new AdError(1, "x")); }
    };
    home.categoryLayout.performClick();
    assertEquals(MainActivity.class.getName(), opened(home));
    idle();
    assertNotSame(ad, home.interstitialAd);
  }

  /** Rate-us: shown on the step-th creation; Rate Now records the rating, closes the dialog and opens the store page. */
  @Test
  public void rateNowRecordsAndOpensStore() {
    // One creation short of rateUsStep shows no dialog; the next creation does.
    assertNull(create(RateUsPrefs.rateUsStep - 1).rateUsDialog);
    HomeActivity home = create(1);
    assertTrue(home.rateUsDialog.isShowing());
    click(home.rateUsDialog, R.id.btnRateNow);
    assertFalse(home.rateUsDialog.isShowing());
    assertTrue(RateUsPrefs.hasGivenRate(home));
    Intent store = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(STORE, store.getDataString());
    // Once the user has rated, another full step of creations shows no dialog.
    assertNull(create(RateUsPrefs.rateUsStep).rateUsDialog);
  }

  /** Rate-us: with no store app, Rate Now falls back to the Play web page. */
  @Test
  public void rateNowFallsBackToWeb() {
    HomeActivity home = create(RateUsPrefs.rateUsStep);
    // With activity checking on, startActivity fails for any intent nothing resolves. Only the web
    // URL is registered, so the market intent fails and the web fallback is the only started
    // activity.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    Intent web = new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=com.melrarel.color_by_number"));
    ResolveInfo ri = new ResolveInfo();
    ri.activityInfo = new android.content.pm.ActivityInfo();
    ri.activityInfo.packageName = "browser";
    ri.activityInfo.name = "Browser";
    shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, ri);
    click(home.rateUsDialog, R.id.btnRateNow);
    assertEquals(web.getDataString(), opened(home));
    assertNull(opened(home));
  }

  /** Rate-us: No Thanks only closes (shown again at the next step); Remind Later postpones it a day. */
  @Test
  public void noThanksClosesRemindLaterPostpones() {
    HomeActivity home = create(RateUsPrefs.rateUsStep);
    click(home.rateUsDialog, R.id.btnNoThanks);
    assertFalse(home.rateUsDialog.isShowing());
    home = create(RateUsPrefs.rateUsStep);
    assertTrue(home.rateUsDialog.isShowing());
    click(home.rateUsDialog, R.id.btnRemindlater);
    assertFalse(home.rateUsDialog.isShowing());
    // 23 × 3 600 000 ms = 82 800 000 ms. The bound sits an hour short of a day, so small timing
    // gaps cannot fail it.
    assertTrue(RateUsPrefs.getRateUsNextDate(home) > System.currentTimeMillis() + 23 * 3600_000L);
    // After Remind Later, another full step still shows nothing, because the next date lies in the
    // future.
    assertNull(create(RateUsPrefs.rateUsStep).rateUsDialog);
    assertFalse(RateUsPrefs.hasGivenRate(home));
  }

  /** Back on home: the exit dialog's No keeps the activity, Yes finishes it. */
  @Test
  public void backShowsExitDialog() {
    HomeActivity home = create(1);
    home.onBackPressed();
    Dialog exit = ShadowDialog.getLatestDialog();
    assertSame(home.exitDialog, exit);
    assertTrue(exit.isShowing());
    click(exit, R.id.btnNo);
    assertFalse(exit.isShowing());
    assertFalse(home.isFinishing());
    home.onBackPressed();
    click(home.exitDialog, R.id.btnYes);
    assertFalse(home.exitDialog.isShowing());
    assertTrue(home.isFinishing());
  }
}
