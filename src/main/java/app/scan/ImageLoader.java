/*
 * Downloads each image on one of two shared worker threads and decodes it there, then hands the
 * bitmap to the view's UI thread. A tag check there stops an older download from overwriting a
 * newer request.
 */
package app.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image address into a view off the main thread; a failed load leaves the view as it is.
 */
public class ImageLoader {
    /**
     * At most two downloads run at once, and further ones wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    public static void load(ImageView view, String url) {
        if (view == null || TextUtils.isEmpty(url)) return;
        // The tag holds the latest address asked of this view, so a reused view given a new
        // address makes any older download drop its result.
        view.setTag(url);
        EXECUTOR.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                view.post(() -> {
                    // Skips a stream that decoded to null, and skips any result whose address is
                    // no longer the view's tag.
                    if (bitmap != null && url.equals(view.getTag())) view.setImageBitmap(bitmap);
                });
            } catch (Exception ignored) {
                // keeps the placeholder
            }
        });
    }
}
