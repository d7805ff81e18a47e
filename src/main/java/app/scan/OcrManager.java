/*
 * Keeps one shared object that starts the OCR service's access-token setup and records whether it
 * succeeded. Callers set an InitListener and then call init; the callback later marks the object
 * initialized and reports success, or the error message, to whatever listener is set at that
 * moment.
 */
package app.scan;

import android.app.Activity;

import com.baidu.ocr.sdk.exception.OCRError;

import ocr.OcrService;
import ocr.OcrCallback;
import ocrmodel.OcrResult;
import core.AppLog;

public class OcrManager {
    /**
     * Created lazily on the first getInstance call, under a lock on the class.
     */
    public static OcrManager instance;

    /**
     * Becomes true only in the success callback; an error leaves it unchanged.
     */
    public boolean initialized = false;

    public InitListener listener;

    public static OcrManager getInstance(){
        if(instance == null){
            synchronized (OcrManager.class){
                if(instance == null){
                    instance = new OcrManager();
                }
            }
        }

        return instance;
    }

    /**
     * Returns before the token request finishes, so isInitialized may still be false right after
     * this call; set the listener first, as in getInstance().setListener(l).init(activity), or an
     * early callback may find no listener.
     */
    public OcrManager init(Activity activity){
        // 使用 AK/SK 初始化 access token
        OcrService.getInstance(activity.getApplicationContext()).initAccessToken(
                new OcrCallback<OcrResult>() {
                    @Override
                    public void onResult(OcrResult result) {
                        result.getAccessToken();
                        initialized = true;
                        AppLog.log("-main-", "initAccessTokenWithAkSk==>initSuccess");

                        if(listener != null){
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(OCRError error) {

                        if(listener != null){
                            listener.onError(error.getMessage());
                        }

                        AppLog.log("-main-", "errorMsg==>" + error.getMessage());
                        error.printStackTrace();
                    }
                }, activity.getApplicationContext(), "YOUR_API_KEY", "YOUR_SECRET_KEY");

        return this;
    }



    public boolean isInitialized() {
        return initialized;
    }

    public OcrManager setListener(InitListener onOCRInitListener) {
        this.listener = onOCRInitListener;
        return this;
    }

    public interface InitListener{
        void onSuccess();
        void onError(String errorMsg);
    }
}
