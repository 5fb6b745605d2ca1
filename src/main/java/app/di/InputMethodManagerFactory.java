/*
 * Provider that first resolves the context and then passes it to AndroidModule to obtain the
 * system input method manager, throwing NullPointerException if the lookup returns null. The
 * context is looked up again on every get(), so any caching comes from the caller's DoubleCheck
 * wrapper.
 */
package app.di;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InputMethodManagerFactory implements Provider<InputMethodManager> {
  public final AndroidModule module;

  public final Provider<Context> contextProvider;

  public InputMethodManagerFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module, contextProvider.get());
  }

  public static InputMethodManagerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new InputMethodManagerFactory(module, contextProvider);
  }

  public static InputMethodManager provideInputMethodManager(AndroidModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideInputMethodManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
