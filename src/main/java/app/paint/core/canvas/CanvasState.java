package app.paint.core.canvas;

import android.graphics.Bitmap;

import com.melrarel.color_by_number.photoview.ColourImageView;

/**
 * A canvas working on a freshly loaded base picture: the picture becomes the canvas's working
 * bitmap, with an empty fill history.
 */
public class CanvasState {
    public final ColourImageView canvas;
    public final Bitmap baseImage;

    public CanvasState(ColourImageView canvas, Bitmap baseImage) {
        this.canvas = canvas;
        this.baseImage = baseImage;
        canvas.setImageBT(baseImage);
    }
}
