package app.di;

import dagger.internal.Preconditions;
import e.h.a.b_2;
import javax.inject.Provider;

/**
 * Provider for b_2 that delegates to AppModule and rejects a null result.
 */
public final class EventBusFactory implements Provider<b_2> {
  public final AppModule module;

  public EventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public b_2 get() {
    return provideEventBus(module);
  }

  public static EventBusFactory create(AppModule module) {
    return new EventBusFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null, instead of passing
   * null on.
   */
  public static b_2 provideEventBus(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
