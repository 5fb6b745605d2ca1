package com.melrarel.color_by_number.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Shows a picture and colours it: in fill mode a tap floods the touched region (the connected
 * pixels of the touched colour) with the current colour, in pick mode a tap reports the touched
 * pixel's colour. Fills can be undone and redone.
 */
public class ColourImageView extends AppCompatImageView {

    public enum Model {FILLCOLOR, PICKCOLOR}

    public interface OnColorPickListener {
        /** picked is false when the tap was off the picture. */
        void onColorPick(boolean picked, int color);
    }

    public Bitmap mBitmap;
    public int color = Color.BLACK;
    public Model model = Model.FILLCOLOR;
    public OnColorPickListener onColorPickListener;
    /**
     * Each fill pushes a full ARGB_8888 copy: a 1000x1000 picture costs 4 MB per entry, and the
     * stack has no limit.
     */
    public final Deque<Bitmap> undoStack = new ArrayDeque<>();
    public final Deque<Bitmap> redoStack = new ArrayDeque<>();

    public ColourImageView(Context context) {
        super(context);
    }

    public ColourImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColourImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setOnColorPickListener(OnColorPickListener onColorPickListener) {
        this.onColorPickListener = onColorPickListener;
    }

    /**
     * Shows a mutable copy of the picture, with an empty history.
     */
    public void setImageBT(Bitmap bitmap) {
        undoStack.clear();
        redoStack.clear();
        // fill writes with setPixels, which needs a mutable bitmap, so the view works on its own
        // copy.
        mBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        setImageBitmap(mBitmap);
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts on lift-off only; consuming every event keeps the rest of the gesture, ACTION_UP
        // included, coming here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int[] point = toBitmapPoint(event.getX(), event.getY());
            if (model == Model.PICKCOLOR) {
                if (onColorPickListener != null) {
                    onColorPickListener.onColorPick(point != null, point != null ? mBitmap.getPixel(point[0], point[1]) : 0);
                }
            } else if (point != null) {
                fill(point[0], point[1]);
            }
        }
        return true;
    }

    /**
     * Maps a touch through the image matrix to a pixel of the picture; null when off the picture.
     */
    public int[] toBitmapPoint(float x, float y) {
        Drawable drawable = getDrawable();
        if (mBitmap == null || drawable == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] point = {x - getPaddingLeft(), y - getPaddingTop()};
        inverse.mapPoints(point);
        // Drawable units to bitmap pixels: a 200 px bitmap with a 400 wide drawable maps x 100 to
        // pixel 50.
        float px = point[0] * mBitmap.getWidth() / drawable.getIntrinsicWidth();
        float py = point[1] * mBitmap.getHeight() / drawable.getIntrinsicHeight();
        if (px < 0 || py < 0 || px >= mBitmap.getWidth() || py >= mBitmap.getHeight()) {
            return null;
        }
        return new int[]{(int) px, (int) py};
    }

    /**
     * Floods the region of (x, y) with the current colour; filling a region with its own colour
     * changes nothing and records nothing.
     */
    public void fill(int x, int y) {
        int target = mBitmap.getPixel(x, y);
        // Required: with equal colours a painted pixel still matches target, so spans would be
        // queued again forever.
        if (target == color) {
            return;
        }
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        int[] pixels = new int[width * height];
        mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Deque<Integer> queue = new ArrayDeque<>();
        // Indices run row by row: x 3, y 2, width 10 gives 23, whose row starts at 20; spans never
        // leave their row.
        queue.add(y * width + x);
        while (!queue.isEmpty()) {
            int index = queue.poll();
            if (pixels[index] != target) {
                continue;
            }
            int rowStart = index - index % width;
            int left = index;
            int right = index;
            while (left > rowStart && pixels[left - 1] == target) {
                left--;
            }
            while (right < rowStart + width - 1 && pixels[right + 1] == target) {
                right++;
            }
            for (int i = left; i <= right; i++) {
                pixels[i] = color;
                // Four-way connected: only the pixels above and below each span pixel are queued,
                // never diagonals.
                if (i >= width && pixels[i - width] == target) {
                    queue.add(i - width);
                }
                if (i + width < pixels.length && pixels[i + width] == target) {
                    queue.add(i + width);
                }
            }
        }
        // The copy is taken before setPixels, so undo returns to the picture without this fill; a
        // new fill drops the redo branch.
        undoStack.push(mBitmap.copy(Bitmap.Config.ARGB_8888, true));
        redoStack.clear();
        mBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        invalidate();
    }

    public void undo() {
        if (!undoStack.isEmpty()) {
            redoStack.push(mBitmap);
            mBitmap = undoStack.pop();
            setImageBitmap(mBitmap);
        }
    }

    public void redo() {
        if (!redoStack.isEmpty()) {
            undoStack.push(mBitmap);
            mBitmap = redoStack.pop();
            setImageBitmap(mBitmap);
        }
    }

    /**
     * Empties the canvas and its history.
     */
    public void clear() {
        undoStack.clear();
        redoStack.clear();
        mBitmap = null;
        setImageDrawable(null);
    }

    /**
     * Frees the picture and its history.
     */
    public void release() {
        // The drawable is detached before recycling so the view never draws a recycled bitmap.
        setImageDrawable(null);
        for (Bitmap bitmap : undoStack) {
            bitmap.recycle();
        }
        for (Bitmap bitmap : redoStack) {
            bitmap.recycle();
        }
        if (mBitmap != null) {
            mBitmap.recycle();
        }
        // clear then drops the recycled bitmaps; afterwards toBitmapPoint returns null, so taps
        // fill nothing.
        clear();
    }
}
