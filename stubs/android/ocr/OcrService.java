/*
 * Stand-in for the Baidu OCR token service (a sign-in service, not rebuilt): it grants an access
 * token to any key pair, answering on the main thread.
 */
package ocr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import ocrmodel.OcrResult;

/**
 * Posts a new random UUID token per call; never calls onError.
 */
public class OcrService {
    private static final OcrService INSTANCE = new OcrService();

    public static OcrService getInstance(Context context) {
        return INSTANCE;
    }

    public void initAccessToken(OcrCallback<OcrResult> callback, Context context, String apiKey, String secretKey) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new OcrResult(UUID.randomUUID().toString())));
    }
}
