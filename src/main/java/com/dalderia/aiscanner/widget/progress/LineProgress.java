/*
 * Draws a bar with round ends: a light track across the full width and a blue fill whose width
 * follows the progress value. setProgress stores the value and asks for a redraw, and onDraw
 * clamps it to 0..100 only when drawing.
 */
package com.dalderia.aiscanner.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled to progress percent (0 to 100).
 */
public class LineProgress extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stored exactly as given, out-of-range values included; clamping happens only in onDraw.
     */
    private float progress;

    public LineProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.parseColor("#DDE3F0"));
        fill.setColor(Color.parseColor("#3261EE"));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends fully round.
        float r = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, track);
        // On a 300 px wide view, 25 gives a 75 px fill, 150 gives 300 px and -5 gives 0.
        float w = getWidth() * Math.max(0, Math.min(progress, 100f)) / 100f;
        canvas.drawRoundRect(0, 0, w, getHeight(), r, r, fill);
    }
}
