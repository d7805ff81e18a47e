/*
 * Stand-in for the Baidu OCR result listener (see OcrService).
 */
package ocr;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Gets a result or an OCRError.
 */
public interface OcrCallback<T> {
    void onResult(T result);

    void onError(OCRError error);
}
