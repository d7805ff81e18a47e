/*
 * Retrofit interface that BaseModel.api() creates. Every endpoint is a POST with a JSON body and a
 * path relative to the configured base URL. Each answer is wrapped in LibBaseResponse and returned
 * as an RxJava Observable, which sends the request only when subscribed and answers on whatever
 * threads the caller picks through io.
 */
package network;

import com.dalderia.aiscanner.bean.AppCsBean;
import com.dalderia.aiscanner.bean.BannerBean;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.fk.internet.LibBaseResponse;
import com.dalderia.aiscanner.ui.home.bean.HomeScanBean;
import com.dalderia.aiscanner.ui.home.bean.LandMarkIdentifyBean;
import com.dalderia.aiscanner.ui.mine.bean.AliPayInfoBean;
import com.dalderia.aiscanner.ui.mine.bean.PayHistoryInfo;
import com.dalderia.aiscanner.ui.mine.bean.UserAnswerBean;
import com.dalderia.aiscanner.ui.mine.bean.VipComboBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app server's endpoints; each takes the signed JSON fields built by ApiRequests.
 */
public interface ServerApi {
    /**
     * UserRepository.loginApp reaches this; the answer carries the same PersonInfo type as
     * userInfo.
     */
    @POST("api/user/login")
    Observable<LibBaseResponse<PersonInfo>> login(@Body RequestBody body);

    /**
     * Both MainRepository.getUserInfo and UserRepository.getUserInfo call this same endpoint.
     */
    @POST("api/user/info")
    Observable<LibBaseResponse<PersonInfo>> userInfo(@Body RequestBody body);

    @POST("api/banner/list")
    Observable<LibBaseResponse<List<BannerBean>>> bannerList(@Body RequestBody body);

    @POST("api/home/scan")
    Observable<LibBaseResponse<HomeScanBean>> homeScanList(@Body RequestBody body);

    @POST("api/cs/list")
    Observable<LibBaseResponse<List<AppCsBean>>> csList(@Body RequestBody body);

    @POST("api/user/answer")
    Observable<LibBaseResponse<UserAnswerBean>> userAnswer(@Body RequestBody body);

    @POST("api/vip/combo")
    Observable<LibBaseResponse<List<VipComboBean>>> vipComboList(@Body RequestBody body);

    /**
     * Creating an order answers with a list of payment entries, not a single one.
     */
    @POST("api/pay/order")
    Observable<LibBaseResponse<List<AliPayInfoBean>>> createPayOrder(@Body RequestBody body);

    @POST("api/landmark/identify")
    Observable<LibBaseResponse<LandMarkIdentifyBean>> identifyLandmark(@Body RequestBody body);

    @POST("api/pay/history")
    Observable<LibBaseResponse<PayHistoryInfo>> payHistory(@Body RequestBody body);

    /**
     * The data part of the answer is left as Object and not read into a bean.
     */
    @POST("api/pay/refund")
    Observable<LibBaseResponse<Object>> refund(@Body RequestBody body);
}
