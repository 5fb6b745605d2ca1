package app.util;

import javax.inject.Provider;

/**
 * Provider for the Scheduler; it needs no inputs.
 */
public final class Clock implements Provider<Scheduler> {

  @Override
  public Scheduler get() {
    return new Scheduler();
  }

  public static Clock create() {
    return new Clock();
  }
}
