/*
 * Log types, each carrying its event-name string, which getEventName returns as given.
 */
package com.dalderia.aiscanner.fk.utils;

public enum LibAppLogType {
    ap_splash("app_splash");

    private final String eventName;

    LibAppLogType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
