/*
 * Carries a title, a type and a bitmap. Because it extends Binder, it can go into a Bundle with
 * putBinder and come back as the same object within one process.
 */
package scan;

import android.graphics.Bitmap;
import android.os.Binder;

/**
 * Hands a scanned image from screen to screen inside the process (a bitmap is too large for an
 * intent extra).
 */
public class ScanData extends Binder {
    private final String title;
    private final int type;
    /**
     * Not final, unlike title and type: setBitmap swaps the image on the one shared object, so
     * every holder sees the change.
     */
    private Bitmap bitmap;

    public ScanData(String title, int type, Bitmap bitmap) {
        this.title = title;
        this.type = type;
        this.bitmap = bitmap;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
