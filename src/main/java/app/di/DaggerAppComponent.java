/*
 * Application-wide dependency container in which every provider is wrapped in DoubleCheck, so each
 * getter creates its object on the first call and returns that same instance afterwards. The
 * providers form a small graph built once in initialize, with the context and the Gson parser as
 * the roots that the other factories depend on.
 */
package app.di;

import android.content.Context;

import com.melrarel.color_by_number.ColorBook;

import app.domain.Interactor;
import app.domain.Repository;
import app.util.Clock;
import app.util.Loader;
import app.util.LoaderFactory;
import app.util.Options;
import app.util.OptionsFactory;
import app.util.Scheduler;
import app.util.Storage;
import app.util.StorageFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  public Provider<Context> contextProvider;

  public Provider<Gson> jsonParserProvider;

  public Provider<Storage> storageProvider;

  public Provider<Repository> repositoryProvider;

  public Provider<Loader> loaderProvider;

  public Provider<Scheduler> schedulerProvider;

  public Provider<Bus> eventBusProvider;

  public Provider<Options> optionsProvider;

  public DaggerAppComponent(AppModule appModuleParam) {

    initialize(appModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The context and Gson providers must be assigned before the repository, options, loader and
   * storage factories capture them; moving a line above a provider it depends on would pass in a
   * null provider.
   */
  public final void initialize(final AppModule appModuleParam) {
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam));

    this.repositoryProvider = DoubleCheck.provider(Interactor.create(contextProvider));

    this.jsonParserProvider = DoubleCheck.provider(JsonParserFactory.create(appModuleParam));

    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create(appModuleParam));

    // Options need both the context and Gson, so this line must come after both.
    this.optionsProvider = DoubleCheck.provider(OptionsFactory.create(contextProvider, jsonParserProvider));

    this.loaderProvider = DoubleCheck.provider(LoaderFactory.create(jsonParserProvider));

    // The scheduler has no dependencies and comes from Clock's own factory.
    this.schedulerProvider = DoubleCheck.provider(Clock.create());

    this.storageProvider = DoubleCheck.provider(StorageFactory.create(contextProvider));
  }

  @Override
  public void inject(ColorBook colorBook) {
  }

  @Override
  public Options getOptions() {
    return optionsProvider.get();
  }

  @Override
  public Loader getLoader() {
    return loaderProvider.get();
  }

  @Override
  public Gson getJsonParser() {
    return jsonParserProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public Storage getStorage() {
    return storageProvider.get();
  }

  @Override
  public Scheduler getScheduler() {
    return schedulerProvider.get();
  }

  @Override
  public Bus getEventBus() {
    return eventBusProvider.get();
  }

  @Override
  public Repository getRepository() {
    return repositoryProvider.get();
  }

  /**
   * Requires a module; build() throws IllegalStateException if appModule was never called.
   */
  public static final class Builder {
    public AppModule appModule;

    public Builder() {
    }

    public Builder appModule(AppModule module) {
      // Null is rejected at once, so build() reports a missing module only when this method was
      // never called.
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
