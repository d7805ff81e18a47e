/*
 * Stand-in for the Alipay pay-helper library (billing is not rebuilt): every payment answers
 * unpaid, a failure, unless a test's own call has set the next outcome.
 */
package payment;

import android.app.Activity;

import alipay.AliPayInfo;
import alipay.AliPayStrategy;
import paycallback.PayCallback;

/**
 * pay ignores strategy, info and appId, resets the preset to FAILURE, then answers through
 * runOnUiThread.
 */
public class PayLauncher {
    public enum Outcome { SUCCESS, FAILURE, CANCEL }

    private static Outcome nextOutcome = Outcome.FAILURE;

    /**
     * For tests: the outcome of the next payment only.
     */
    public static void setNextOutcome(Outcome outcome) {
        nextOutcome = outcome;
    }

    public static void pay(AliPayStrategy strategy, Activity activity, AliPayInfo info, String appId, PayCallback callback) {
        Outcome outcome = nextOutcome;
        nextOutcome = Outcome.FAILURE;
        activity.runOnUiThread(() -> {
            if (outcome == Outcome.SUCCESS) {
                callback.onSuccess();
            } else if (outcome == Outcome.CANCEL) {
                callback.onCancel();
            } else {
                callback.onFailure(4000, "未支付");
            }
        });
    }
}
