/*
 * Draws three rings that grow from the view's center and fade. start records the start time and
 * stop sets it to -1, which onDraw treats as off. Each drawn frame requests the next, so the
 * animation keeps running until stop.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that spread from the middle and fade, drawn between start() and stop() (while searching).
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime = -1;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF7A9A);
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stop() {
        startTime = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startTime < 0) {
            return;
        }
        long time = SystemClock.uptimeMillis() - startTime;
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < 3; i++) {
            // Each ring is shifted 1000 ms within a 3000 ms loop, so f runs from 0 to 1. At time
            // 500 the three rings have f of 0.17, 0.5 and 0.83.
            float f = ((time + i * 1000) % 3000) / 3000f;
            // Alpha falls from 200 at the center to 0 as a ring reaches the full radius max.
            paint.setAlpha((int) (200 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
        postInvalidateOnAnimation();
    }
}
