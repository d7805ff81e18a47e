/*
 * Builds one Retrofit ServerApi on the first api() call and keeps it in a static field, so every
 * repository shares it. Each request it sends carries UserState.token in a token header. The token
 * is read when the request goes out, so a token set after the client is built still applies.
 */
package mvvm;

import android.app.Application;

import com.dalderia.aiscanner.R;

import app.scan.UserState;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ServerApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the repositories: the server API (base URL from the api_base_url setting, the user's
 * token in a header) and the threading every request takes.
 */
public class BaseModel {
    private static ServerApi serverApi;

    public final Application application;

    public BaseModel(Application application) {
        this.application = application;
    }

    /**
     * synchronized so two callers at once don't build two clients. The base URL comes from the
     * first caller's resources and never changes afterwards.
     */
    protected synchronized ServerApi api() {
        if (serverApi == null) {
            // A null token is sent as an empty header rather than left out.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", UserState.token == null ? "" : UserState.token).build()))
                    .build();
            serverApi = new Retrofit.Builder()
                    .baseUrl(application.getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ServerApi.class);
        }
        return serverApi;
    }

    /**
     * Requests run on the IO scheduler and answer on the main thread.
     */
    protected static <T> Observable<T> io(Observable<T> request) {
        // Retrofit observables are cold, so nothing is sent until something subscribes.
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
