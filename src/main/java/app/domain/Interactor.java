/*
 * Provider that builds a new Repository from the context provider on each get(); each Repository
 * then opens its own Room instance for content.db.
 */
package app.domain;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provider for the Repository built from the application context.
 */
public final class Interactor implements Provider<Repository> {
  public final Provider<Context> contextProvider;

  public Interactor(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Repository get() {
    return new Repository(contextProvider.get());
  }

  public static Interactor create(Provider<Context> contextProvider) {
    return new Interactor(contextProvider);
  }
}
