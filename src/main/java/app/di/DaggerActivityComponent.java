/*
 * Builds the dependencies for individual activities and fragments on top of an application-level
 * component. The event bus, repository and context already belong to the app component and are
 * fetched from it on demand. Preferences, the input method manager and the main-thread Handler are
 * created lazily, once per component instance, and shared by every screen it injects. The Builder
 * must receive an AppComponent, and injection then copies the resolved objects into the screen's
 * fields.
 */
package app.di;

import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import com.melrarel.color_by_number.activities.BaseActivity;
import com.melrarel.color_by_number.fragment.BaseFragment;

import app.domain.Preferences;
import app.domain.PreferencesFactory;
import app.domain.Repository;
import app.inject.ActivityInjector;
import app.ui.FragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.squareup.otto.Bus;
import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  public final AppComponent appComponent;

  public Provider<Bus> eventBusProvider;

  public Provider<Preferences> preferencesProvider;

  public Provider<Context> contextProvider;

  public Provider<InputMethodManager> inputMethodManagerProvider;

  public Provider<Handler> handlerProvider;

  public Provider<Repository> repositoryProvider;

  public DaggerActivityComponent(AndroidModule androidModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(androidModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the bus and repository providers must be assigned before
   * PreferencesFactory.create captures them, and the context provider before the input method
   * manager factory, or a null provider would be captured.
   */
  public final void initialize(final AndroidModule androidModuleParam, final AppComponent appComponentParam) {
    this.eventBusProvider = new EventBusProvider(appComponentParam);

    this.repositoryProvider = new RepositoryProvider(appComponentParam);

    // DoubleCheck caches the first result, so every activity injected through this component
    // shares one Preferences instance.
    this.preferencesProvider = DoubleCheck.provider(PreferencesFactory.create(eventBusProvider, repositoryProvider));

    this.contextProvider = new ContextProvider(appComponentParam);

    this.inputMethodManagerProvider = DoubleCheck.provider(InputMethodManagerFactory.create(androidModuleParam, contextProvider));

    this.handlerProvider = DoubleCheck.provider(HandlerFactory.create(androidModuleParam));
  }

  @Override
  public void injectActivity(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public void injectFragment(BaseFragment fragment) {
    injectBaseFragment(fragment);
  }

  public final BaseActivity injectBaseActivity(BaseActivity instance) {
    // The bus is read from the app component directly rather than through eventBusProvider; a null
    // result throws NullPointerException with the message shown.
    ActivityInjector.setEventBus(instance, Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    ActivityInjector.setPreferences(instance, preferencesProvider.get());
    ActivityInjector.setInputMethodManager(instance, inputMethodManagerProvider.get());
    ActivityInjector.setHandler(instance, handlerProvider.get());
    return instance;
  }

  /**
   * Fragments receive only the bus and the Handler; Preferences and the input method manager are
   * not set.
   */
  public final BaseFragment injectBaseFragment(BaseFragment instance) {
    FragmentInjector.setEventBus(instance, Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    FragmentInjector.setHandler(instance, handlerProvider.get());
    return instance;
  }

  public static final class Builder {
    public AndroidModule androidModule;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * A missing AndroidModule is replaced by a default one, but a missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public ActivityComponent build() {
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(androidModule, appComponent);
    }

    public Builder androidModule(AndroidModule module) {
      // A null module is rejected at this call, before build().
      this.androidModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent comp) {
      this.appComponent = Preconditions.checkNotNull(comp);
      return this;
    }
  }

  /**
   * Not cached: each get() asks the app component again and leaves any sharing of the bus to it.
   */
  public static class EventBusProvider implements Provider<Bus> {
    public final AppComponent appComponent;

    public EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Bus get() {
      return Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryProvider implements Provider<Repository> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ContextProvider implements Provider<Context> {
    public final AppComponent appComponent;

    public ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
