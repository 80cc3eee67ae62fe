/*
 * Sends analytics events and user properties through the shared Amplitude client instance. Every
 * event call funnels into trackScreen, which logs a name with optional JSON properties.
 * sendUserProperties reads the timer settings from preferences by index and reports them in
 * minutes. The held context is used only to reach those preferences.
 */
package app.tracking;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;

import prefs.BreakDurations;
import prefs.PreferencesHelper;

import qg.Intrinsics;

public final class AnalyticsTracker implements Tracker {
    public Context context;

    public AnalyticsTracker(Context context) {
        // Fails fast on a null context, since sendUserProperties needs it to read preferences.
        Intrinsics.f(context, "context");
        this.context = context;
    }

    public void trackTaskTriggered(String source) {
        try {
            AmplitudeClient logger = Amplitude.getInstance();
            JSONObject properties = new JSONObject();
            properties.put("Source", source);
            logger.logEvent("Add task triggered", properties);
        } catch (Throwable t) {
            // Any failure, including a checked JSONException from put, reaches the caller
            // unchanged and is not wrapped.
            throw rethrow(t);
        }
    }

    public void trackScreen(String screen, JSONObject properties) {
        Intrinsics.f(screen, "screen");
        if (properties != null) {
            Amplitude.getInstance().logEvent(screen, properties);
        } else {
            Amplitude.getInstance().logEvent(screen, null);
        }
    }

    public void trackScreen(String screen) {
        trackScreen(screen, null);
    }

    /**
     * Events and screens are logged the same way, by name alone.
     */
    public void track(String event) {
        trackScreen(event, null);
    }

    public void track(String event, JSONObject properties) {
        trackScreen(event, properties);
    }

    public AmplitudeClient getLogger() {
        return Amplitude.getInstance();
    }

    public void sendUserProperties() {
        try {
            AmplitudeClient logger = Amplitude.getInstance();
            JSONObject userProperties = new JSONObject();
            // Each stored index picks an entry from the matching duration list. The entry is
            // treated as milliseconds and truncated to whole minutes, so 1500000 becomes 25 and is
            // sent as the string "25".
            long millis = TimeUnit.MILLISECONDS.toMinutes(BreakDurations.workDurations.get(PreferencesHelper.getWorkDurationIndex(context)).intValue());
            userProperties.put("Work duration", String.valueOf(millis));
            long millis2 = TimeUnit.MILLISECONDS.toMinutes(BreakDurations.shortBreakDurations.get(PreferencesHelper.getShortBreakIndex(context)).intValue());
            userProperties.put("Short break duration", String.valueOf(millis2));
            long millis3 = TimeUnit.MILLISECONDS.toMinutes(BreakDurations.longBreakDurations.get(PreferencesHelper.getLongBreakIndex(context)).intValue());
            userProperties.put("Long break duration", String.valueOf(millis3));
            long millis4 = TimeUnit.MILLISECONDS.toMinutes(BreakDurations.dailyTargetDurations.get(PreferencesHelper.getDailyTargetIndex(context)).intValue());
            userProperties.put("Daily target duration", String.valueOf(millis4));
            // Defaults to false when the flag has never been stored.
            boolean targetAchieved = PreferencesHelper.getPreferences(context).getBoolean("daily_target_achieved", false);
            userProperties.put("Daily target achieved", targetAchieved);
            if (userProperties.length() != 0) {
                logger.setUserProperties(userProperties);
            }
        } catch (Throwable t) {
            // Failures from reading preferences or building the JSON reach the caller unchanged.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
