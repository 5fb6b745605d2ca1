package app.util;

import android.content.Context;

import timber.log.Timber;

/**
 * Click analytics: each tracked or logged click is written to the log.
 */
public class Storage {
    public final Context context;

    public Storage(Context context) {
        this.context = context;
    }

    public void trackClick() {
        Timber.d("Click tracked");
    }

    public void logClick() {
        Timber.d("Click logged");
    }
}
