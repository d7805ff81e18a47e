/*
 * Stores a bitmap as a timestamped JPEG under the app's private files directory and returns the
 * file it wrote.
 */
package app.scan;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageSaver {
    /**
     * Writes the bitmap as a JPEG into the app's pictures folder; returns null when writing fails.
     */
    public static File saveImage(Context context, Bitmap bitmap, Date date) {
        File dir = new File(context.getFilesDir(), "pictures");
        // The result of mkdirs is not checked; if the folder is missing, opening the stream throws
        // and the method returns null.
        dir.mkdirs();
        // The name has one-second precision with ASCII digits (Locale.US), so two saves in the
        // same second get the same name and the later one overwrites the earlier.
        File file = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(date) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality is 90 on a 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
