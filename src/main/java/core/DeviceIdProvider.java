/*
 * Singleton that returns a lasting device id. The first call makes a random id and stores it in
 * KeyValueStore, and later calls read it back, so KeyValueStore.init must have run first.
 */
package core;

import android.text.TextUtils;

import java.util.UUID;

/**
 * A stable device id: made once and kept in the store under "user_deviceid".
 */
public class DeviceIdProvider {
    private static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

    public static DeviceIdProvider getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized so two first callers can't each make and store a different id.
     */
    public synchronized String getDeviceId() {
        String id = KeyValueStore.getString("user_deviceid", null);
        // An empty stored value counts as missing and is replaced.
        if (TextUtils.isEmpty(id)) {
            // A UUID without its dashes, which is 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            KeyValueStore.putString("user_deviceid", id);
        }
        return id;
    }
}
