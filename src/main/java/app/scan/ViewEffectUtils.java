/*
 * Starts an endless scale pulse on a view and stops it again.
 */
package app.scan;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * A gentle pulse that draws the eye to a call-to-action view.
 */
public class ViewEffectUtils {
    public static void startEffect(View view) {
        // Grows the view to 106% about its centre and back again, each half taking 600 ms, with no
        // end.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.06f, 1f, 1.06f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(600);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }

    public static void stopEffect(View view) {
        // Clears whatever animation the view has, not only the pulse.
        view.clearAnimation();
    }
}
