/*
 * Reduces an RxJava Observer to two callbacks, with subscription and completion ignored.
 */
package network;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of one request: the answer goes to onSuccess, any error to onFailure with its message.
 */
public abstract class ResponseCallback<T> implements Observer<T> {
    public abstract void onSuccess(T response);

    public abstract void onFailure(String message);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull T t) {
        // A Retrofit call emits at most one item, so this runs once per successful request.
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // String.valueOf turns a null exception message into the text "null", so onFailure never
        // gets null.
        onFailure(String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
