package app.paint.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

/**
 * Click helpers: a guard against a second tap that comes too soon, and opening a web page.
 */
public class ClickHelper {
    public static final long MIN_CLICK_INTERVAL = 500;
    public static long lastClickTime;

    /**
     * True when the previous accepted click was less than MIN_CLICK_INTERVAL ago.
     */
    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
