/*
 * Builds and shows plain untitled dialogs from a layout or a ready view, then sizes the window as
 * a fraction of the screen and places it by gravity. showLoading wraps a padded message in such a
 * dialog with cancelling turned off, so it stays until code dismisses it.
 */
package app.scan;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

/**
 * Shown dialogs. A width ratio of 0 fills the width and a height ratio of 0 wraps the content.
 */
public class LoadingDialogs {
    public static Dialog showLayoutDialog(Context context, @LayoutRes int layout, float widthRatio, float heightRatio, int gravity) {
        // Inflating with a null parent drops the layout root's own size params, so only the window
        // size set below applies.
        return showViewDialog(context, LayoutInflater.from(context).inflate(layout, null), widthRatio, heightRatio, gravity);
    }

    public static Dialog showViewDialog(Context context, View view, float widthRatio, float heightRatio, int gravity) {
        Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = dialog.getWindow();
        // Worked case: widthRatio 0.5 on a screen 1080 pixels wide gives 540, and the cast
        // truncates any fraction. A ratio of 0 or below falls back to full width for the width and
        // to wrap content for the height.
        window.setLayout(widthRatio > 0 ? (int) (dm.widthPixels * widthRatio) : ViewGroup.LayoutParams.MATCH_PARENT,
                heightRatio > 0 ? (int) (dm.heightPixels * heightRatio) : ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
        return dialog;
    }

    public static Dialog showLoading(Context context, String message, float widthRatio, float heightRatio, int gravity) {
        TextView text = new TextView(context);
        // 24dp padding on every side, converted to pixels for this screen.
        int pad = DimenUtils.dp2px(context, 24);
        text.setPadding(pad, pad, pad, pad);
        text.setText(message);
        Dialog dialog = showViewDialog(context, text, widthRatio, heightRatio, gravity);
        dialog.setCancelable(false);
        return dialog;
    }
}
