/*
 * Wraps the general server endpoints with one method each. Every method takes a ready JSON body,
 * builds the call through the shared api() and passes it through io, so nothing is sent until
 * something subscribes and the result arrives on the main thread. MineRepository extends it with
 * order-history and refund calls.
 */
package repository;

import android.app.Application;

import com.dalderia.aiscanner.bean.AppCsBean;
import com.dalderia.aiscanner.bean.BannerBean;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.fk.internet.LibBaseResponse;
import com.dalderia.aiscanner.ui.home.bean.HomeScanBean;
import com.dalderia.aiscanner.ui.mine.bean.AliPayInfoBean;
import com.dalderia.aiscanner.ui.mine.bean.UserAnswerBean;
import com.dalderia.aiscanner.ui.mine.bean.VipComboBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import mvvm.BaseModel;
import okhttp3.RequestBody;

public class MainRepository extends BaseModel {
    public MainRepository(Application application) {
        super(application);
    }

    public Observable<LibBaseResponse<UserAnswerBean>> getUserAnswer(RequestBody body) {
        return io(api().userAnswer(body));
    }

    public Observable<LibBaseResponse<List<BannerBean>>> getBannerList(RequestBody body) {
        return io(api().bannerList(body));
    }

    public Observable<LibBaseResponse<HomeScanBean>> getHomeScanList(RequestBody body) {
        return io(api().homeScanList(body));
    }

    public Observable<LibBaseResponse<List<AppCsBean>>> getCsList(RequestBody body) {
        return io(api().csList(body));
    }

    public Observable<LibBaseResponse<PersonInfo>> getUserInfo(RequestBody body) {
        return io(api().userInfo(body));
    }

    public Observable<LibBaseResponse<List<VipComboBean>>> getVipComboList(RequestBody body) {
        return io(api().vipComboList(body));
    }

    /**
     * Returns the list of payment entries the server makes for the order, not a single entry.
     */
    public Observable<LibBaseResponse<List<AliPayInfoBean>>> createPayOrder(RequestBody body) {
        return io(api().createPayOrder(body));
    }
}
