/*
 * Singleton whose account id is always the device id, so the first call creates and stores that
 * id.
 */
package core;

/**
 * In account mode 1 the account is the device's own id.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public String getAccountId() {
        return DeviceIdProvider.getInstance().getDeviceId();
    }
}
