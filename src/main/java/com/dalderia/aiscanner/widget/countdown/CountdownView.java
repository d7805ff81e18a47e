/*
 * Runs a CountDownTimer and writes the remaining time into this text view. start cancels any
 * running timer, shows the full time at once, and then each tick and the finish redraw the text
 * and pass the milliseconds left to the listener, with 0 at the end. The tick interval is read
 * only when start builds the timer, so it must be set before start; the listener is read on every
 * tick. Detaching the view cancels the timer.
 */
package com.dalderia.aiscanner.widget.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left as HH:MM:SS and tells its interval listener the milliseconds left.
 */
public class CountdownView extends AppCompatTextView {
    private CountDownTimer timer;
    /**
     * Tick period in milliseconds, one second unless set through setOnCountdownIntervalListener.
     */
    private long interval = 1000;
    private OnCountdownIntervalListener intervalListener;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownIntervalListener(long interval, OnCountdownIntervalListener listener) {
        this.interval = interval;
        this.intervalListener = listener;
    }

    public void start(long millis) {
        // Cancels any earlier timer so two never run at once and write over each other's text.
        stop();
        show(millis);
        timer = new CountDownTimer(millis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
                if (intervalListener != null) intervalListener.onInterval(CountdownView.this, millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                if (intervalListener != null) intervalListener.onInterval(CountdownView.this, 0);
            }
        }.start();
    }

    public void stop() {
        // Only cancels and keeps the old object in the field, so calling it twice or before any
        // start does nothing more.
        if (timer != null) timer.cancel();
    }

    private void show(long millis) {
        // Rounds up to whole seconds so 00:00:00 appears only at the end: 1500 ms gives 2 s, 1 ms
        // gives 1 s, 0 gives 0.
        long s = (millis + 999) / 1000;
        // Hours are not capped at two digits: 3725 s shows 01:02:05, and 360000 s shows 100:00:00.
        setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    public interface OnCountdownIntervalListener {
        void onInterval(CountdownView view, long remainTime);
    }
}
