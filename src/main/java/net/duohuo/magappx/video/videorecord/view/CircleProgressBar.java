/*
 * Draws a ring for a value from 0 to 100. setProgress and setBarSize store a value and redraw.
 * onDraw paints a full grey track and then a colored arc whose sweep follows the progress.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress, 0 to 100.
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private int barSize;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The default ring width is 4 dp turned into pixels for the screen's density.
        barSize = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        // Clamps the value, so 120 draws as 100 and -5 draws as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * The ring's width in pixels.
     */
    public void setBarSize(int barSize) {
        this.barSize = barSize;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the oval by half the stroke so the ring's outer edge isn't cut off at the view's
        // bounds.
        float half = barSize / 2f;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStrokeWidth(barSize);
        paint.setColor(Color.LTGRAY);
        // The full 360-degree grey track sits under the progress arc.
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFF2E86DE);
        // Starts at -90 degrees, the top, with 3.6 degrees per percent, so 50 sweeps 180 degrees
        // to the bottom.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
