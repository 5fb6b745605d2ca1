/*
 * Provider that makes a new Storage from the context provider on each get(); create() is a static
 * shorthand for the constructor.
 */
package app.util;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provider for Storage built from the application context.
 */
public final class StorageFactory implements Provider<Storage> {
  public final Provider<Context> contextProvider;

  public StorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Storage get() {
    return new Storage(contextProvider.get());
  }

  public static StorageFactory create(Provider<Context> contextProvider) {
    return new StorageFactory(contextProvider);
  }
}
