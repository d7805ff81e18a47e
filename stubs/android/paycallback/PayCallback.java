/*
 * Stand-in for the Alipay pay-helper's result callback (see payment.PayLauncher).
 */
package paycallback;

import androidx.annotation.Nullable;

/**
 * Three outcomes of a payment.
 */
public interface PayCallback {
    void onSuccess();

    void onFailure(int code, @Nullable String message);

    void onCancel();
}
