package app;

import android.app.Activity;
import android.view.ViewGroup;

import e.e.b.a.a.AdView;
import e.e.b.a.a.f_2;

/**
 * Counts the home tile clicks and places banners.
 */
public class AdUtils {
    public static int clickCount = 0;

    /**
     * Replaces the layout's content with a banner.
     */
    public static void loadBanner(Activity activity, ViewGroup layout) {
        AdView adView = new AdView(activity);
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd(new f_2.a().c());
    }
}
