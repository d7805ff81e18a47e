/*
 * Singleton that writes each event to the debug log as "event step=value" under the tag event.
 */
package tracking;

import core.AppLog;

public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event, String step, String value) {
        AppLog.log("event", event + " " + step + "=" + value);
    }
}
