/*
 * After the device boots, it reads the last scheduled lesson, stored as JSON in preferences,
 * parses it with Gson into a Content object, and hands it to the injected LessonAlarmManager to
 * schedule it again. Other broadcasts are only logged. disableReceiver turns the component off so
 * it stops receiving broadcasts.
 */
package app.evdadex.utils.learn;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.alarm.LessonAlarmManager;

import app.model.Content;

import dagger.android.DaggerBroadcastReceiver;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import prefs.PreferencesHelper;

public final class RebootBroadcastReceiver extends DaggerBroadcastReceiver {
    /**
     * Set by Dagger injection, which happens in super.onReceive. It must not be read before that
     * call.
     */
    public LessonAlarmManager lessonAlarmManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onReceive(context, intent);
        Timber.tag("scheduler").d("reboot received");
        // Every broadcast is logged, but only BOOT_COMPLETED leads to any rescheduling.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            PreferencesHelper preferencesHelper = PreferencesHelper.INSTANCE;
            // This is null when no lesson was ever saved. In that case the method returns without
            // parsing.
            String schedulerJson = PreferencesHelper.getPreferences(context).getString("last_scheduled_lesson", (String)null);
            if (schedulerJson != null) {
                // Parse the stored lesson leniently; an empty document yields null
                Gson gson = new Gson();
                Class<Content> targetType = Content.class;
                TypeToken typeToken = TypeToken.get(Content.class);
                StringReader stringReader = new StringReader(schedulerJson);
                JsonReader reader = new JsonReader(stringReader);
                reader.setLenient(false);
                // Stays 1 until peek succeeds. An EOFException with the flag still at 1 means the
                // input had no content, for example "" or only whitespace, and gives null. An
                // EOFException after peek means the document was cut short, for example "{", and
                // is rethrown as JsonSyntaxException.
                int emptyDocument = 1;
                reader.setLenient(true);
                Object result;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    reader.peek();
                    emptyDocument = 0;
                    result = gson.getAdapter(typeToken).read(reader);
                } catch (EOFException e) {
                    if (emptyDocument == 0) {
                        throw new JsonSyntaxException(e);
                    }
                    result = null;
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
                } finally {
                    // Strict mode is restored even if reading throws, so the trailing-content
                    // check below runs strictly.
                    reader.setLenient(false);
                }
                // Only a parsed value is checked for trailing content. Anything other than
                // END_DOCUMENT after it throws, so "{}{}" is rejected.
                if (result != null) {
                    try {
                        if (false) {
                            throw (MalformedJsonException) null;
                        }
                        if (reader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonSyntaxException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }
                // Box primitive target types before casting
                Class<?> intType = int.class;
                Class boxedType;
                if (Content.class == intType) {
                    boxedType = Integer.class;
                } else {
                    Class<?> floatType = float.class;
                    if (Content.class == floatType) {
                        boxedType = Float.class;
                    } else {
                        Class<?> byteType = byte.class;
                        if (Content.class == byteType) {
                            boxedType = Byte.class;
                        } else {
                            Class<?> doubleType = double.class;
                            if (Content.class == doubleType) {
                                boxedType = Double.class;
                            } else {
                                Class<?> longType = long.class;
                                if (Content.class == longType) {
                                    boxedType = Long.class;
                                } else {
                                    Class<?> charType = char.class;
                                    if (Content.class == charType) {
                                        boxedType = Character.class;
                                    } else {
                                        Class<?> booleanType = boolean.class;
                                        if (Content.class == booleanType) {
                                            boxedType = Boolean.class;
                                        } else {
                                            Class<?> shortType = short.class;
                                            if (Content.class == shortType) {
                                                boxedType = Short.class;
                                            } else {
                                                Class<?> voidType = void.class;
                                                boxedType = Content.class == voidType ? Void.class : targetType;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Class.cast accepts null, so an empty stored value reaches the check below as
                // null and nothing is scheduled.
                Content lesson = (Content) boxedType.cast(result);
                if (lesson != null) {
                    LessonAlarmManager manager = this.lessonAlarmManager;
                    // Throws if injection did not set the manager, instead of failing later with a
                    // plain NullPointerException.
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lessonAlarmManager");
                        throw null;
                    }

                    // Only a non-null parsed lesson is rescheduled.
                    manager.scheduleLesson(lesson);
                }
            }
        }

    }

    /**
     * Disables this receiver component without killing the app process, so BOOT_COMPLETED is no
     * longer delivered to it until the component is enabled again.
     */
    public static final void disableReceiver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ComponentName componentName = new ComponentName(context, RebootBroadcastReceiver.class);
        context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
