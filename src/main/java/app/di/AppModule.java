package app.di;

import android.app.Application;
import android.content.Context;

import e.e.d.e_2;
import e.h.a.b_2;

/**
 * Supplies application-level objects; the context comes from the application, never an activity.
 */
public class AppModule {
  public final Application application;

  public AppModule(final Application application) {
    this.application = application;
  }

  /**
   * Builds a new b_2 each call; the component wraps it so one instance is shared.
   */
  public b_2 provideEventBus() {
    return new b_2();
  }

  public Context provideContext() {
    return application.getApplicationContext();
  }

  public e_2 provideJsonParser() {
    return new e_2();
  }
}
