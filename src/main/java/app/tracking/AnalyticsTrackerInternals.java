package app.tracking;

import android.content.Context;
import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import analytics.AnalyticsLogger;

import common.IdentifyBuilder;

import prefs.BreakDurations;
import prefs.PreferencesHelper;

import runtime.Intrinsics;

/**
 * The Amplitude SDK code that R8 inlined into AnalyticsTracker.sendUserProperties(), out of the build;
 * AnalyticsTracker calls the SDK's setUserProperties instead.
 */
final class AnalyticsTrackerInternals {
    public Context context;

    public void sendUserProperties() {
        try {
            AnalyticsLogger logger = Analytics.getInstance();
            JSONObject userProperties = new JSONObject();
            // Each stored duration is in milliseconds and is sent as whole minutes, truncated,
            // e.g. 1,500,000 ms gives "25".
            long millis = TimeUnit.MILLISECONDS.toMinutes(BreakDurations.workDurations.get(PreferencesHelper.getWorkDurationIndex(context)).intValue());
            userProperties.put("Work duration", String.valueOf(millis));
            long millis2 = TimeUnit.MILLISECONDS.toMinutes(BreakDurations.shortBreakDurations.get(PreferencesHelper.getShortBreakIndex(context)).intValue());
            userProperties.put("Short break duration", String.valueOf(millis2));
            long millis3 = TimeUnit.MILLISECONDS.toMinutes(BreakDurations.longBreakDurations.get(PreferencesHelper.getLongBreakIndex(context)).intValue());
            userProperties.put("Long break duration", String.valueOf(millis3));
            long millis4 = TimeUnit.MILLISECONDS.toMinutes(BreakDurations.dailyTargetDurations.get(PreferencesHelper.getDailyTargetIndex(context)).intValue());
            userProperties.put("Daily target duration", String.valueOf(millis4));
            boolean targetAchieved = PreferencesHelper.getPreferences(context).getBoolean("daily_target_achieved", false);
            userProperties.put("Daily target achieved", targetAchieved);
            if (userProperties.length() != 0) {
                if (logger.checkReady("setUserProperties")) {
                    // Checked again after sanitizing, since the sanitized copy may come back
                    // empty.
                    JSONObject submittedIdentifyObj = logger.sanitize(userProperties);
                    if (submittedIdentifyObj.length() != 0) {
                        IdentifyBuilder identifyObj = new IdentifyBuilder(3);
                        Iterator<String> iterator = submittedIdentifyObj.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            try {
                                // A key whose value can't be read is logged and skipped, and the
                                // remaining keys are still added.
                                identifyObj.addOperation("$set", key, submittedIdentifyObj.get(key));
                            } catch (JSONException e) {
                                Log.e("com.amplitude.api.AmplitudeClient", e.toString());
                            }
                        }
                        // The identify event is sent only if at least one "$set" operation was
                        // added and the logger is ready for identify().
                        if (((JSONObject) identifyObj.operations).length() != 0 && logger.checkReady("identify()")) {
                            logger.sendEvent("$identify", null, null, (JSONObject) identifyObj.operations, null, System.currentTimeMillis(), false);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure, including checked JSON errors, is rethrown unchanged and unwrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
