package app;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Counts the home tile clicks and places banners.
 */
public class AdUtils {
    public static int clickCount = 0;

    /**
     * Adds a banner across the layout's width.
     */
    public static void loadBanner(Activity activity, ViewGroup layout) {
        AdView adView = new AdView(activity);
        layout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
