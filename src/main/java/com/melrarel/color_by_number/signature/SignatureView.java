/*
 * Draws finger strokes onto an off-screen white bitmap the size of the view. Each move or lift
 * joins the previous touch point to the current one with a round-capped line. onDraw only copies
 * that bitmap to the screen. drawn records whether any segment has been drawn since the bitmap was
 * last created, and isEmpty reports the opposite.
 */
package com.melrarel.color_by_number.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A white page on which the finger draws strokes in the stroke colour.
 */
public class SignatureView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap bitmap;
    public Canvas canvas;
    public float lastX;
    public float lastY;
    public boolean drawn;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Eight density-independent pixels, so 24 px at density 3.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setStrokeColor(int color) {
        paint.setColor(color);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isEmpty() {
        return !drawn;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each resize replaces the bitmap with a blank one, so earlier strokes are dropped and
        // drawn goes back to false.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        canvas = new Canvas(bitmap);
        drawn = false;
    }

    @Override
    protected void onDraw(Canvas viewCanvas) {
        if (bitmap != null) {
            viewCanvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before the first layout there is no canvas, and returning false declines the gesture.
        if (canvas == null) {
            return false;
        }
        // A down event draws nothing; it only sets the start point below, and the first move draws
        // from there.
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            canvas.drawLine(lastX, lastY, event.getX(), event.getY(), paint);
            drawn = true;
            invalidate();
        }
        // Updated on every event, down included, so each segment starts where the previous event
        // ended.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
