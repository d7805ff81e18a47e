/*
 * Keeps its own reference to the last bitmap set, which every crop and rotation starts from. It
 * draws a stroked frame by mapping the crop rectangle through the image matrix. Rotation replaces
 * that bitmap with a rotated copy. A crop runs either in place or on a new thread that posts the
 * result to a listener on the main thread. release drops the listener and the bitmap.
 */
package com.dalderia.aiscanner.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image with an optional crop overlay: the centre of the image, a tenth in from each
 * side. Cropping cuts the image to the overlay while it shows, else keeps it whole.
 */
public class CropImageView extends AppCompatImageView {
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private boolean showCropOverlay;
    private OnCropImageCompleteListener completeListener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // onDraw places the frame through the image matrix, which FIT_CENTER sets to scale and
        // centre the bitmap.
        setScaleType(ScaleType.FIT_CENTER);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4);
        frame.setColor(Color.parseColor("#0AC0A9"));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Every bitmap that is set, including rotated ones, is stored here, so the stored bitmap
        // and the displayed one stay the same.
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setShowCropOverlay(boolean show) {
        showCropOverlay = show;
        invalidate();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        completeListener = listener;
    }

    public void rotateImage(int degrees) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        // createBitmap moves the rotated image so that it fits a new bitmap; 90 degrees on a
        // 400x300 bitmap gives 300x400.
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    public Bitmap getCroppedImage() {
        // With no bitmap this returns null. With the overlay hidden it returns the same bitmap
        // object uncropped.
        if (bitmap == null || !showCropOverlay) return bitmap;
        Rect r = cropRect();
        // A 1000x800 bitmap gives dx 100 and dy 80, so the result is 800x640 taken from (100, 80).
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    /**
     * Crops off the main thread and tells the complete listener on it.
     */
    public void getCroppedImageAsync() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The crop is made on the new thread; only the listener call is posted back.
            CropResult result = new CropResult(getCroppedImage());
            main.post(() -> {
                // The listener is read when the post runs, so a listener cleared by release before
                // then is not called.
                if (completeListener != null) completeListener.onCropImageComplete(this, result);
            });
        }).start();
    }

    public void release() {
        completeListener = null;
        bitmap = null;
    }

    private Rect cropRect() {
        // Integer division means any side shorter than 10 pixels gives 0, so that side is kept
        // whole.
        int dx = bitmap.getWidth() / 10;
        int dy = bitmap.getHeight() / 10;
        return new Rect(dx, dy, bitmap.getWidth() - dx, bitmap.getHeight() - dy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showCropOverlay && bitmap != null) {
            RectF r = new RectF(cropRect());
            // Maps bitmap coordinates to view content coordinates with the FIT_CENTER scale and
            // offset.
            getImageMatrix().mapRect(r);
            // The image matrix leaves out padding, so the frame is shifted by the padding to line
            // up with where the image is drawn.
            r.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(r, frame);
        }
    }

    /**
     * Carries the crop result, which is null when there was no bitmap.
     */
    public static class CropResult {
        private final Bitmap bitmap;

        public CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }
}
