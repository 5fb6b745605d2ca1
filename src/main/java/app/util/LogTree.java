package app.util;

import android.util.Log;

import timber.log.Timber;

/**
 * Logging tree that writes every message to the Android log, under the app's tag when none is
 * given.
 */
public class LogTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag == null ? "ColorBook" : tag, message);
    }
}
