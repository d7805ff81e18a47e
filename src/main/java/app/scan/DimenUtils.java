/*
 * Converts density-independent pixels to whole pixels, rounded to the nearest; 24dp at density 2.0
 * gives 48.
 */
package app.scan;

import android.content.Context;

public class DimenUtils {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
