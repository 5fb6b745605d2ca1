/*
 * Tests application start-up: the defaults ColorBook stores, and SplashActivity's three-second
 * delay before opening HomeActivity. waited advances the paused main looper's clock by the given
 * milliseconds, runs due callbacks, and returns the next started activity. This lets the test
 * probe the delay on either side of 3000 ms.
 */
package com.melrarel.color_by_number;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.util.Options;
import com.melrarel.color_by_number.activities.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  private static Intent waited(SplashActivity splash, long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    return shadowOf(splash).getNextStartedActivity();
  }

  /** Launch: ColorBook stores the first-launch defaults once and keeps later changes. */
  @Test
  public void storesDefaultsOnce() {
    ColorBook app = (ColorBook) RuntimeEnvironment.getApplication();
    Options o = app.getAppComponent().getOptions();
    assertTrue(o.getBoolean("IS_FIRST_TIME"));
    assertFalse(o.getBoolean("IS_SOUND_ON"));
    assertTrue(o.getBoolean("IS_NOTIFICATION_ON"));
    assertEquals(app.getColor(R.color.color_palette_one), o.getInt("SELECTED_COLOR"));
    o.putBoolean("IS_SOUND_ON", true);
    // Running onCreate again must not overwrite a value changed after the first launch.
    app.onCreate();
    assertTrue(app.getAppComponent().getOptions().getBoolean("IS_SOUND_ON"));
  }

  /** Launch: the splash opens HomeActivity after three seconds, not before. */
  @Test
  public void splashOpensHomeAfterThreeSeconds() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().get();
    // After 2999 ms nothing has opened; one more millisecond reaches 3000 ms and opens home.
    assertNull(waited(splash, 2999));
    assertEquals(HomeActivity.class.getName(), waited(splash, 1).getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  /** Launch: a splash stopped before three seconds opens nothing; a restart waits the full time again. */
  @Test
  public void stoppedSplashOpensNothing() {
    ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).create().start();
    assertNull(waited(c.get(), 2000));
    c.stop();
    // While the splash is stopped, even 5000 ms more opens nothing and the splash is not
    // finishing.
    assertNull(waited(c.get(), 5000));
    assertFalse(c.get().isFinishing());
    // After the restart the wait starts from zero: 2999 ms more opens nothing, and the next
    // millisecond does.
    c.restart();
    assertNull(waited(c.get(), 2999));
    assertNotNull(waited(c.get(), 1));
  }
}
