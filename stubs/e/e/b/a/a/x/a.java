package e.e.b.a.a.x;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.e.b.a.a.f_2;
import e.e.b.a.a.l_2;
import e.e.b.a.a.m;

/**
 * Stand-in for the ad SDK's app-open ad: every load succeeds on the main thread, and showing
 * reports "shown" and then "dismissed" to the full-screen callback.
 */
public class a {
    public l_2 fullScreenContentCallback;

    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a()));
    }

    public void b(l_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    public void c(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.d();
            fullScreenContentCallback.a();
        }
    }

    /** Load callback: a(error) failed, b(ad) loaded. */
    public abstract static class a_2 {
        public void b(a ad) {
        }

        public void a(m loadAdError) {
        }
    }
}
