package app.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

/**
 * Supplies application-level objects; the context comes from the application, never an activity.
 */
public class AppModule {
  public final Application application;

  public AppModule(final Application application) {
    this.application = application;
  }

  /**
   * Builds a new Bus each call; the component wraps it so one instance is shared.
   */
  public Bus provideEventBus() {
    return new Bus();
  }

  public Context provideContext() {
    return application.getApplicationContext();
  }

  public Gson provideJsonParser() {
    return new Gson();
  }
}
