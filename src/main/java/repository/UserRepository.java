/*
 * Login and user-info requests with the same threading as every repository. Its getUserInfo makes
 * the same call as MainRepository's.
 */
package repository;

import android.app.Application;

import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.fk.internet.LibBaseResponse;

import io.reactivex.rxjava3.core.Observable;
import mvvm.BaseModel;
import okhttp3.RequestBody;

public class UserRepository extends BaseModel {
    public UserRepository(Application application) {
        super(application);
    }

    public Observable<LibBaseResponse<PersonInfo>> getUserInfo(RequestBody body) {
        return io(api().userInfo(body));
    }

    public Observable<LibBaseResponse<PersonInfo>> loginApp(RequestBody body) {
        return io(api().login(body));
    }
}
