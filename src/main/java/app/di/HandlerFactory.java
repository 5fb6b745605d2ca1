/*
 * Provider that asks AndroidModule for a Handler on each get() and throws NullPointerException on
 * null; the activity component caches the result, so its screens share one main-thread Handler.
 */
package app.di;

import android.os.Handler;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HandlerFactory implements Provider<Handler> {
  public final AndroidModule module;

  public HandlerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideHandler(module);
  }

  public static HandlerFactory create(AndroidModule module) {
    return new HandlerFactory(module);
  }

  public static Handler provideHandler(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
