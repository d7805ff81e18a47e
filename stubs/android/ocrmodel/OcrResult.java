/*
 * Stand-in for the Baidu OCR access token (see ocr.OcrService).
 */
package ocrmodel;

/**
 * Holds the token string unchanged.
 */
public class OcrResult {
    private final String accessToken;

    public OcrResult(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
