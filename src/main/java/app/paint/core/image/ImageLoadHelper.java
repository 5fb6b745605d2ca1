package app.paint.core.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Loads a picture into a view through the image loader set up by the application.
 */
public class ImageLoadHelper {

    public static void displayImage(ImageView view, String uri, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(uri, view, listener);
    }
}
