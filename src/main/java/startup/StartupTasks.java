/*
 * Logs the device id at startup; on first run, reading it also creates and stores it.
 */
package startup;

import core.AppLog;
import core.DeviceIdProvider;

/**
 * Work that may only run once the user has agreed to the privacy terms.
 */
public class StartupTasks {
    public static void init() {
        AppLog.log("-main-", "startup, device " + DeviceIdProvider.getInstance().getDeviceId());
    }
}
