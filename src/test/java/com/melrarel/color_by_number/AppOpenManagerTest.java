/*
 * Checks the app-open ad cycle of the application's AppOpenManager by moving SplashActivity to the
 * foreground, into the background and back again under Robolectric. setUp resets the static
 * isShowingAd flag, since it outlives any single test. Each return to the foreground stops the
 * activity, advances the looper clock by 701 ms and then restarts it. Teardown destroys the
 * activity and runs the same wait.
 */
package com.melrarel.color_by_number;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melrarel.color_by_number.activities.SplashActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(ManifestProvidersRunner.class)
public class AppOpenManagerTest {
  private ActivityController<SplashActivity> c;
  private AppOpenManager manager;

  @Before
  public void setUp() {
    AppOpenManager.isShowingAd = false;
    // This is the instance the application holds, so the tests read and replace its appOpenAd
    // field directly.
    manager = ((ColorBook) RuntimeEnvironment.getApplication()).appOpenManager;
  }

  @After
  public void endActivities() {
    c.pause().stop().destroy();
    // Runs tasks due within this time so that work posted during teardown finishes before the next
    // test.
    idle(701);
  }

  private static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  private void firstForeground() {
    c = Robolectric.buildActivity(SplashActivity.class).setup();
    // Running the tasks that are due lets the load started by the first foreground finish, so
    // appOpenAd is set.
    idle(0);
  }

  private void returnToForeground() {
    c.pause().stop();
    idle(701);
    c.restart().resume();
  }

  /** App-open ad: loaded on the first foreground, shown on the next one, then reloaded. */
  @Test
  public void loadsThenShowsOnReturn() {
    firstForeground();
    assertNotNull(manager.appOpenAd);
    assertNull(manager.appOpenAd.fullScreenContentCallback);
    Object[] seen = new Object[2];
    // Runs the whole show cycle synchronously: it signals shown, records the activity and the
    // isShowingAd flag at that moment, then signals dismissed.
    AppOpenAd ad = new AppOpenAd() {
      @Override public void show(Activity activity) {
        fullScreenContentCallback.onAdShowedFullScreenContent();
        seen[0] = activity;
        seen[1] = AppOpenManager.isShowingAd;
        fullScreenContentCallback.onAdDismissedFullScreenContent();
      }
    };
    manager.appOpenAd = ad;
    returnToForeground();
    assertSame(c.get(), seen[0]);
    assertEquals(true, seen[1]);
    assertFalse(AppOpenManager.isShowingAd);
    // Dismissal clears the ad; the next idle finishes a new load, which gives a different
    // instance.
    assertNull(manager.appOpenAd);
    idle(0);
    assertNotNull(manager.appOpenAd);
    assertNotSame(ad, manager.appOpenAd);
  }

  /** App-open ad: while an ad is showing, a return to the foreground shows no other. */
  @Test
  public void noSecondAdWhileShowing() {
    firstForeground();
    AppOpenAd loaded = manager.appOpenAd;
    // Setting the flag by hand makes the manager act as if an ad is already on screen.
    AppOpenManager.isShowingAd = true;
    returnToForeground();
    idle(0);
    assertSame(loaded, manager.appOpenAd);
    // The loaded ad has no callback attached, so show was never called on it.
    assertNull(loaded.fullScreenContentCallback);
  }
}
