/*
 * Turns a JSON object of user properties into a single "$identify" event. The logger's readiness
 * check gates every step. The properties then go through logger.sanitize, and each key of the
 * result becomes a "$set" operation on one IdentifyBuilder. The collected operations object is
 * sent as the event's properties, together with the current time.
 */
package app.tracking;

import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsLogger;

import common.IdentifyBuilder;

/**
 * The Amplitude SDK code that R8 inlined into AnalyticsTracker.sendUserProperties(), out of the build;
 * AnalyticsTracker calls the SDK's setUserProperties instead.
 */
final class AnalyticsTrackerInternals {
    static void setUserProperties(AnalyticsLogger logger, JSONObject userProperties) {
                if (logger.checkReady("setUserProperties")) {
                    // Checked again after sanitizing, since the sanitized copy may come back
                    // empty.
                    JSONObject submittedIdentifyObj = logger.sanitize(userProperties);
                    if (submittedIdentifyObj.length() != 0) {
                        IdentifyBuilder identifyObj = new IdentifyBuilder(3);
                        // Keys come from the object that sanitize returned, not from the argument,
                        // so only what survives sanitizing is sent.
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
                            // The timestamp is taken at send time, in milliseconds since the
                            // epoch, after all keys have been added.
                            logger.sendEvent("$identify", null, null, (JSONObject) identifyObj.operations, null, System.currentTimeMillis(), false);
                        }
                    }
                }
    }
}
