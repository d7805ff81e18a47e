/*
 * Static, mutable settings shared across the process; AppTestSupport.resetApp sets payMode back to
 * 1 between test runs.
 */
package core;

/**
 * App settings. payMode 1 runs the pay branches (payment page and VIP offers for non-VIPs), 2 shows
 * the risk text instead of the penny promo, 0 runs the slow splash countdown.
 */
public class AppConfig {
    public static int payMode = 1;
    public static int accountMode = 0;
    public static String accountId;
}
