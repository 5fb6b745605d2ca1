/*
 * Static setters that write resolved dependencies straight into BaseActivity's fields, and the
 * activity component calls all four during injection. Nothing is checked here, so a null argument
 * is stored as null.
 */
package app.inject;

import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import com.melrarel.color_by_number.activities.BaseActivity;

import app.domain.Preferences;
import com.squareup.otto.Bus;

public final class ActivityInjector {

  public static void setEventBus(final BaseActivity component, final Bus eventBus) {
    component.eventBus = eventBus;
  }

  public static void setInputMethodManager(final BaseActivity component, final InputMethodManager inputMethodManager) {
    component.inputMethodManager = inputMethodManager;
  }

  public static void setPreferences(final BaseActivity component, final Preferences preferences) {
    component.preferences = preferences;
  }

  public static void setHandler(final BaseActivity component, final Handler handler) {
    component.handler = handler;
  }
}
