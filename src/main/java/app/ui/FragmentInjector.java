/*
 * Static setters that write the event bus and the handler straight into BaseFragment's fields;
 * each call overwrites the previous value.
 */
package app.ui;

import android.os.Handler;

import com.melrarel.color_by_number.fragment.BaseFragment;
import com.squareup.otto.Bus;

/**
 * Static setters that DaggerActivityComponent uses to fill BaseFragment fields.
 */
public final class FragmentInjector {

  public static void setEventBus(final BaseFragment component, final Bus eventBus) {
    component.eventBus = eventBus;
  }

  public static void setHandler(final BaseFragment component, final Handler handler) {
    component.handler = handler;
  }
}
