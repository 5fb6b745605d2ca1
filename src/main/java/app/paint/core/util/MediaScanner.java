package app.paint.core.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Hands saved files to the media scanner so other apps, such as the gallery, see them.
 */
public class MediaScanner {
    public final Context context;

    public MediaScanner(Context context) {
        this.context = context;
    }

    public static MediaScanner with(Context context) {
        return new MediaScanner(context);
    }

    public void scanFile(String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/png"}, null);
    }
}
