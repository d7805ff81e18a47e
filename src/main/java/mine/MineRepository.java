/*
 * Adds payment-history and refund requests to the MainRepository calls. Both use the shared API
 * and io, so a request runs only once subscribed and its result arrives on the main thread.
 */
package mine;

import android.app.Application;

import com.dalderia.aiscanner.fk.internet.LibBaseResponse;
import com.dalderia.aiscanner.ui.mine.bean.PayHistoryInfo;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import repository.MainRepository;

/**
 * The main requests plus the user's orders and refunds.
 */
public class MineRepository extends MainRepository {
    public MineRepository(Application application) {
        super(application);
    }

    public Observable<LibBaseResponse<PayHistoryInfo>> getPayHistory(RequestBody body) {
        return io(api().payHistory(body));
    }

    public Observable<LibBaseResponse<Object>> submitRefund(RequestBody body) {
        return io(api().refund(body));
    }
}
