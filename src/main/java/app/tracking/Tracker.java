/*
 * Tracking contract whose static helper logs a screen on an AnalyticsTracker, dropping any
 * properties.
 */
package app.tracking;

import org.json.JSONObject;

public interface Tracker {

    final class TrackerDefaults {
        public static void trackScreen(Tracker tracker, String screen, JSONObject properties, int mask, Object unused) {
            ((AnalyticsTracker) tracker).trackScreen(screen, null);
        }
    }
}
