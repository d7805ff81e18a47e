/*
 * Stand-in for the Baidu OCR error (see ocr.OcrService).
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {
    public OCRError(String message) {
        super(message);
    }
}
