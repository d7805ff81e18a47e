/*
 * Copies text to the system clipboard through a context that init must store first, then shows a
 * toast saying it was copied.
 */
package utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.scan.ToastUtils;

public class ClipboardUtils {
    /**
     * Set by init; copy before init throws a NullPointerException.
     */
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.show("已复制");
    }
}
