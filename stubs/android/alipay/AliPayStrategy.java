/*
 * Stand-in for the Alipay pay strategy (see payment.PayLauncher).
 */
package alipay;

public class AliPayStrategy {
}
