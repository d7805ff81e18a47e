/*
 * Stand-in for the Alipay order info (see payment.PayLauncher).
 */
package alipay;

public class AliPayInfo {
    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
