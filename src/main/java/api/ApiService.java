/*
 * Sends a request body to the landmark endpoint of the api() client inherited from BaseModel and
 * returns the response envelope as an observable, passed through BaseModel's io wrapper.
 */
package api;

import android.app.Application;

import com.dalderia.aiscanner.fk.internet.LibBaseResponse;
import com.dalderia.aiscanner.ui.home.bean.LandMarkIdentifyBean;

import io.reactivex.rxjava3.core.Observable;
import mvvm.BaseModel;
import okhttp3.RequestBody;

/**
 * Landmark recognition on the app server.
 */
public class ApiService extends BaseModel {
    public ApiService(Application application) {
        super(application);
    }

    public Observable<LibBaseResponse<LandMarkIdentifyBean>> request(RequestBody body) {
        return io(api().identifyLandmark(body));
    }
}
