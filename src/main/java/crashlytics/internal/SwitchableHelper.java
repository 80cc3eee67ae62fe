/*
 * Packs many small stateless callbacks into one class, with kind picking the behaviour where a
 * method has more than one. The ten shared MODE_ instances stand for kinds 0 to 9. The methods
 * read the first value of a cursor, unwrap an impression list, drop errors, classify the device
 * type, check an installation result, return input unchanged, parse a build-id record from JSON,
 * and log or ignore outcomes.
 */
package crashlytics.internal;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.util.JsonReader;

import logging.FiamLog;

import java.io.IOException;
import java.util.Objects;

import inappmessaging.InstallationIdResult;

public final class SwitchableHelper implements DoubleMapper, transport.ScheduleCallback, persistence.SQLiteEventStore.Function,
        components.LibraryVersionComponent.VersionExtractor, serialization.ReportJsonTransform.ObjectParser,
        functions.Action, functions.Function, functions.Predicate {
    public static final SwitchableHelper MODE_0 = new SwitchableHelper(0);
    public static final SwitchableHelper MODE_1 = new SwitchableHelper(1);
    public static final SwitchableHelper MODE_2 = new SwitchableHelper(2);
    public static final SwitchableHelper MODE_3 = new SwitchableHelper(3);
    public static final SwitchableHelper MODE_4 = new SwitchableHelper(4);
    public static final SwitchableHelper MODE_5 = new SwitchableHelper(5);
    public static final SwitchableHelper MODE_6 = new SwitchableHelper(6);
    public static final SwitchableHelper MODE_7 = new SwitchableHelper(7);
    public static final SwitchableHelper MODE_8 = new SwitchableHelper(8);
    public static final SwitchableHelper MODE_9 = new SwitchableHelper(9);
    /**
     * Read only by apply and readFromJson; the other methods behave the same for every kind.
     */
    public final int kind;

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                transport.Encoding encoding = persistence.SQLiteEventStore.PROTOBUF_ENCODING;
                Cursor cursor = (Cursor) obj;
                Long l = null;
                // Gives the first column of the next row as a Long, or null when the cursor has no
                // more rows.
                if (cursor.moveToNext()) {
                    l = Long.valueOf(cursor.getLong(0));
                }
                return l;
            case 7:
                // Kind 7 unwraps the impressions from an ImpressionList.
                return ((campaignproto.ImpressionList) obj).getImpressions();
            default:
                // Every other kind turns any Throwable into an empty Completable, so the error
                // stops there and the stream completes normally.
                Throwable throwable = (Throwable) obj;
                return completables.EmptyCompletable.INSTANCE;
        }
    }

    @Override
    public String detectDeviceType(Object obj) {
        Context context = (Context) obj;
        // The first matching feature wins, checked in this order: tv, watch, auto, embedded. A
        // device reporting both television and watch is therefore "tv", and "" means none matched.
        if (Build.VERSION.SDK_INT >= 26) {
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                return "tv";
            }
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                return "watch";
            }
            if (Build.VERSION.SDK_INT >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                return "auto";
            }
            if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                return "embedded";
            }
            return "";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        // Below API 23 only tv and watch are checked, and below API 26 embedded is not checked.
        if (Build.VERSION.SDK_INT < 23) {
            return "";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (Build.VERSION.SDK_INT < 26) {
            return "";
        }
        if (!context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "";
        }
        return "embedded";
    }

    @Override
    public boolean test(Object obj) {
        InstallationIdResult installationIdResult = (InstallationIdResult) obj;
        // TextUtils.isEmpty treats null as empty, so a missing id or token fails as well.
        return !TextUtils.isEmpty(installationIdResult.installationId()) && !TextUtils.isEmpty(installationIdResult.tokenResult().getToken());
    }

    @Override
    public double evaluate(double d) {
        ExponentialCurve.Companion companion = ExponentialCurve.Companion;
        // Identity mapping: 0.3 returns 0.3.
        return d;
    }

    @Override
    public Object readFromJson(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 4:
                encoders.DataEncoder encoder = serialization.ReportJsonTransform.JSON_ENCODER;
                // Unknown keys are skipped, and if a key appears twice the last value wins.
                jsonReader.beginObject();
                String arch = null;
                String libraryName = null;
                String buildId = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "libraryName":
                            libraryName = jsonReader.nextString();
                            Objects.requireNonNull(libraryName, "Null libraryName");
                            break;
                        case "arch":
                            arch = jsonReader.nextString();
                            Objects.requireNonNull(arch, "Null arch");
                            break;
                        case "buildId":
                            buildId = jsonReader.nextString();
                            Objects.requireNonNull(buildId, "Null buildId");
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Missing names are listed in the order arch, libraryName, buildId; with only
                // libraryName present, the message is "Missing required properties: arch buildId".
                String missing = "";
                if (arch == null) {
                    missing = " arch";
                }
                if (libraryName == null) {
                    missing = text.Strings.concat(missing, " libraryName");
                }
                if (buildId == null) {
                    missing = text.Strings.concat(missing, " buildId");
                }
                if (missing.isEmpty()) {
                    return new model.BuildIdInfo(arch, libraryName, buildId, null);
                }
                throw new IllegalStateException(text.Strings.concat("Missing required properties:", missing));
            default:
                // All other kinds use the generic object parser.
                return serialization.ReportJsonTransform.parseObject(jsonReader);
        }
    }

    @Override
    public void run() {
        // Logs success after a rate limiter write; there is no other effect.
        FiamLog.debug("Rate limiter client write success");
    }

    /**
     * Errors reported to this callback are ignored.
     */
    @Override
    public void onError(Exception e) {
    }

    public SwitchableHelper(int kind) {
        this.kind = kind;
    }
}
