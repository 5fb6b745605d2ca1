package app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored state of the rate-us dialog: how often the home screen was created, when the dialog may
 * show again and whether the user has rated.
 */
public class RateUsPrefs {
    public static final int rateUsStep = 3;
    public static final long REMIND_LATER_DELAY = 24 * 60 * 60 * 1000L;

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rate_us", Context.MODE_PRIVATE);
    }

    public static void incrementRateUsCount(Context context) {
        prefs(context).edit().putInt("count", getRateUsCount(context) + 1).apply();
    }

    public static int getRateUsCount(Context context) {
        return prefs(context).getInt("count", 0);
    }

    public static long getRateUsNextDate(Context context) {
        return prefs(context).getLong("next_date", 0);
    }

    public static void scheduleRateUsNextDate(Context context) {
        prefs(context).edit().putLong("next_date", System.currentTimeMillis() + REMIND_LATER_DELAY).apply();
    }

    public static boolean hasGivenRate(Context context) {
        return prefs(context).getBoolean("rated", false);
    }

    public static void markRated(Context context) {
        prefs(context).edit().putBoolean("rated", true).apply();
    }
}
