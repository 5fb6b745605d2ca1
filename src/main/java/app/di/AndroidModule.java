/*
 * Supplies Android system objects: the input method manager looked up through a context, and a new
 * Handler bound to the main looper.
 */
package app.di;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

public class AndroidModule {
  public InputMethodManager provideInputMethodManager(final Context context) {
    return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  public Handler provideHandler() {
    return new Handler(Looper.getMainLooper());
  }
}
