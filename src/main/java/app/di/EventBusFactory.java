/*
 * Adapts AppModule's bus method to the Provider interface; each get() returns whatever the module
 * builds, so sharing one bus depends on the DoubleCheck wrapper in the app component.
 */
package app.di;

import dagger.internal.Preconditions;
import com.squareup.otto.Bus;
import javax.inject.Provider;

/**
 * Provider for Bus that delegates to AppModule and rejects a null result.
 */
public final class EventBusFactory implements Provider<Bus> {
  public final AppModule module;

  public EventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return provideEventBus(module);
  }

  public static EventBusFactory create(AppModule module) {
    return new EventBusFactory(module);
  }

  public static Bus provideEventBus(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
