// Stand-in for the Flurry Analytics SDK (not served): events are kept in memory and sent nowhere.
package com.flurry.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {

    private static final List<String> LOGGED_EVENTS = new ArrayList<>();

    private FlurryAgent() {
    }

    public static void logEvent(String eventId) {
        LOGGED_EVENTS.add(eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        LOGGED_EVENTS.add(eventId);
    }

    /** The names of the events logged so far, oldest first. */
    public static List<String> getLoggedEvents() {
        return LOGGED_EVENTS;
    }
}
