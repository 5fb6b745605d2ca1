/*
 * Robolectric tests that open the settings screen from MainActivity, work its switches and links,
 * and check the values stored in Options and the intents started. open() builds the activity and
 * taps the settings icon, settings() looks the fragment up again on each call, and click() taps a
 * view and returns the intent it started. The activity controller and Options are shared by every
 * helper, so each test must call open() before the other two.
 */
package com.melrarel.color_by_number;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melrarel.color_by_number.activities.MainActivity;
import com.melrarel.color_by_number.fragment.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.paint.core.util.ClickHelper;
import app.util.Options;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
  private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
  /**
   * The Options come from the ColorBook singleton, so the test reads and writes the same store the
   * fragment uses.
   */
  private final Options options = ColorBook.getInstance().getAppComponent().getOptions();

  private SettingsFragment open() {
    // Zeroing the last click time keeps a time left over from an earlier click from dropping this
    // first tap.
    ClickHelper.lastClickTime = 0;
    controller.setup().get().findViewById(R.id.iv_setting).performClick();
    // Idling runs the queued main-thread work, such as the fragment transaction, before the
    // fragment is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    return settings();
  }

  private SettingsFragment settings() {
    // A recreation puts a new fragment in this container, so the tests call this again rather than
    // keep an old reference.
    return (SettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
  }

  private Intent click(int id) {
    // Moving the clock one second past the 500 ms window lets each tap count, even right after the
    // previous one.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    settings().getView().findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // This removes the intent from the queue, and gives null if nothing was started.
    return shadowOf(controller.get()).getNextStartedActivity();
  }

  /** Switches, even toggled in quick succession, show and store the settings, across a recreation; remove-ads hides once stored. */
  @Test
  public void switchesStoreSettings() {
    SettingsFragment settings = open();
    assertFalse(settings.scSound.isChecked());
    assertTrue(settings.scNotification.isChecked());
    assertEquals(View.VISIBLE, settings.tvRemoveAds.getVisibility());
    // Both switches are clicked without moving the clock, which checks that quick toggles are
    // still stored.
    settings.scSound.performClick();
    settings.scNotification.performClick();
    assertTrue(options.getBoolean("IS_SOUND_ON"));
    assertFalse(options.getBoolean("IS_NOTIFICATION_ON"));
    // The flag is written straight to Options, and the recreation then shows whether the new
    // fragment reads it.
    options.putBoolean("IS_AD_REMOVED", true);
    controller.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(settings().scSound.isChecked());
    assertFalse(settings().scNotification.isChecked());
    assertEquals(View.GONE, settings().tvRemoveAds.getVisibility());
  }

  /** Share, rate, feedback, terms and privacy each start their intent; a tap within 500 ms is dropped. */
  @Test
  public void linksStartTheirIntents() {
    open();
    Intent share = click(R.id.tv_share_app);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.melrarel.color_by_number"));
    assertEquals("market://details?id=com.melrarel.color_by_number", click(R.id.tv_rate_app).getDataString());
    Intent feedback = click(R.id.tv_feedback);
    assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
    assertEquals(Intent.ACTION_SEND, ((Intent) feedback.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    for (int id : new int[]{R.id.tv_terms_conditions, R.id.tv_privacy_policy}) {
      Intent page = click(id);
      assertEquals(Intent.ACTION_VIEW, page.getAction());
      // The terms and privacy links both open this same address.
      assertEquals("https://policy.example/privacy", page.getDataString());
    }
    // The clock is not moved here, so this tap falls within 500 ms of the last one, is dropped,
    // and starts nothing.
    settings().getView().findViewById(R.id.tv_rate_app).performClick();
    assertNull(shadowOf(controller.get()).getNextStartedActivity());
  }
}
