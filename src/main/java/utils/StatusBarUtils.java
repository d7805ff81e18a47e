/*
 * Sets a window to draw its content behind a transparent status bar.
 */
package utils;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {
    /**
     * Draws the screen under a transparent status bar with dark icons.
     */
    public static void setup(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        // Sets these two flags in place of any system UI flags already set, rather than adding to
        // them.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
