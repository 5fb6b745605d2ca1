/*
 * Provider that makes a new Preferences on each get(), taking the bus and the repository from
 * their providers at that moment; create() is a static shorthand for the constructor.
 */
package app.domain;

import com.squareup.otto.Bus;

import javax.inject.Provider;

/**
 * Provider for Preferences built from the event bus and the repository.
 */
public final class PreferencesFactory implements Provider<Preferences> {
  public final Provider<Bus> eventBusProvider;

  public final Provider<Repository> repositoryProvider;

  public PreferencesFactory(Provider<Bus> eventBusProvider, Provider<Repository> repositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Preferences get() {
    // Whether callers share one Repository depends on repositoryProvider; a provider such as
    // Interactor builds a new one on every call.
    return new Preferences(eventBusProvider.get(), repositoryProvider.get());
  }

  public static PreferencesFactory create(Provider<Bus> eventBusProvider, Provider<Repository> repositoryProvider) {
    return new PreferencesFactory(eventBusProvider, repositoryProvider);
  }
}
