/*
 * Bundles four callbacks and an HTTP sender; each casts target to the type it needs. test checks
 * whether a cached campaigns response is still fresh (kind 3) or whether a campaign's time window
 * contains the current time. onTaskResult deletes a report file once it has been queued, and
 * onComplete finishes a bind request. evaluate is a piecewise curve with offsets. sendRequest
 * POSTs a gzipped JSON batch and turns the reply into a status, an optional redirect URL and a
 * wait time.
 */
package crashlytics.internal;

import android.util.Log;

import messaging.AppServiceBinder;
import messaging.AppServiceConnection;

import logging.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import common.ReportWithSessionId;
import common.ReportingCoordinator;

import kotlin.jvm.internal.Intrinsics;

public final class ReportTransport implements DoubleMapper, tasks.Continuation, functions.Predicate, tasks.OnCompleteListener {
    /**
     * Only test reads it: 3 selects the cache check, and any other value selects the campaign
     * window check.
     */
    public final int kind;
    /**
     * Its type depends on the method called: CampaignCacheClient or CampaignStreamManager,
     * ReportingCoordinator, BindRequest, PiecewiseParams, or CctTransportBackend.
     */
    public final Object target;

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 3: {
                inappmessaging.CampaignCacheClient cacheClient = (inappmessaging.CampaignCacheClient) this.target;
                campaignproto.CampaignsResponse response = (campaignproto.CampaignsResponse) obj;
                Objects.requireNonNull(cacheClient);
                long expiration = response.getExpirationTimestamp();
                long now = cacheClient.clock.now();
                File file = new File(cacheClient.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
                // An explicit expiration wins, and the limit is exclusive: with expiration 5000,
                // now 4999 is fresh and now 5000 is stale.
                if (expiration != 0L) {
                    return now < expiration;
                }
                // With no expiration and no cache file, there is no age to check, so the response
                // is kept.
                if (!file.exists()) {
                    return true;
                }
                // Without an explicit expiration the cache file stays valid for one day.
                return now < TimeUnit.DAYS.toMillis(1L) + file.lastModified();
            }
            default: {
                inappmessaging.CampaignStreamManager manager = (inappmessaging.CampaignStreamManager) this.target;
                campaigncontent.CampaignContent content = (campaigncontent.CampaignContent) obj;
                // Test devices skip the time window, so every campaign passes.
                if (manager.testDeviceHelper.testDevice) {
                    return true;
                }
                time.Clock clock = manager.clock;
                long start;
                long end;
                // Payload case 1 reads times from the vanilla payload and case 2 from the
                // experimental one; any other case rejects the campaign.
                if (enumsupport.EnumOrdinals.equal(content.getPayloadCase(), 1)) {
                    start = content.getVanillaPayload().getStartTimeMillis();
                    end = content.getVanillaPayload().getEndTimeMillis();
                } else if (enumsupport.EnumOrdinals.equal(content.getPayloadCase(), 2)) {
                    start = content.getExperimentalPayload().getStartTimeMillis();
                    end = content.getExperimentalPayload().getEndTimeMillis();
                } else {
                    return false;
                }
                long now = clock.now();
                // Both bounds are exclusive: with start 100 and end 200, now 100 or 200 fails and
                // now 150 passes.
                return now > start && now < end;
            }
        }
    }

    @Override
    public Object onTaskResult(tasks.Task task) {
        ReportingCoordinator coordinator = (ReportingCoordinator) this.target;
        Objects.requireNonNull(coordinator);
        // A report counts as sent once it has been queued; if the file cannot be deleted, only a
        // warning is logged and TRUE is still returned.
        if (task.isSuccessful()) {
            ReportWithSessionId report = (ReportWithSessionId) task.getResult();
            Logger.DEFAULT.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File file = report.getReportFile();
            if (file.delete()) {
                Logger.DEFAULT.debug("Deleted report file: " + file.getPath());
            } else {
                Logger.DEFAULT.warn("Crashlytics could not delete report file: " + file.getPath());
            }
            return Boolean.TRUE;
        }
        // On failure the file is left in place and FALSE is returned.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return Boolean.FALSE;
    }

    @Override
    public void onComplete(tasks.Task task) {
        // Finishes the bind request whether the task succeeded, failed or was cancelled.
        int state = AppServiceBinder.STATE;
        ((AppServiceConnection.BindRequest) this.target).finish();
    }

    @Override
    public double evaluate(double d) {
        PiecewiseParams piecewiseParams = (PiecewiseParams) this.target;
        Intrinsics.checkNotNullParameter(piecewiseParams, "$function");
        double b = piecewiseParams.b;
        double c = piecewiseParams.c;
        double d1 = piecewiseParams.d;
        double e = piecewiseParams.e;
        double f = piecewiseParams.f;
        double g = piecewiseParams.g;
        double gamma = piecewiseParams.a;
        // Same split at e as the kind-default curve, plus offsets: with a=2, b=1, c=0, d=0.5, e=1,
        // f=1, g=0, the input 2 gives 4+1 = 5 and the input 0.5 gives 0.25.
        return d >= e ? Math.pow((d * b) + c, gamma) + f : (d1 * d) + g;
    }

    public Object sendRequest(Object obj) throws IOException {
        cct.CctTransportBackend backend = (cct.CctTransportBackend) this.target;
        cct.CctTransportBackend.HttpRequest request = (cct.CctTransportBackend.HttpRequest) obj;
        Objects.requireNonNull(backend);
        runtimelogging.Logging.info("CctTransportBackend", "Making request to: %s", request.url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 s, while the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so the 301, 302 and 307 statuses reach the
        // check below.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the gzip stream at the end of this block writes the gzip trailer before the
        // response code is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            encoders.DataEncoder dataEncoder = backend.dataEncoder;
            cctmodel.BatchedLogRequest requestBody = request.requestBody;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            ((jsonencoders.JsonDataEncoder) dataEncoder).encode(requestBody, bufferedWriter);
        } catch (ConnectException | UnknownHostException e) {
            // Connection failures while writing become a 500 response and encoding or other write
            // errors a 400, instead of being thrown; getResponseCode below can still throw.
            runtimelogging.Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new cct.CctTransportBackend.HttpResponse(500, null, 0L);
        } catch (encoders.EncodingException | IOException e) {
            runtimelogging.Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new cct.CctTransportBackend.HttpResponse(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        runtimelogging.Logging.info("CctTransportBackend", "Status Code: %d", Integer.valueOf(responseCode));
        runtimelogging.Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        runtimelogging.Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Redirects are handed back to the caller with the new location.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            // Only the Location header is kept; the wait time is 0.
            return new cct.CctTransportBackend.HttpResponse(responseCode, new URL(headerField), 0L);
        }
        if (responseCode != 200) {
            // Other non-200 statuses come back without a body or a wait time.
            return new cct.CctTransportBackend.HttpResponse(responseCode, null, 0L);
        }
        // The body is decompressed only when the reply says it is gzip; from the JSON, only
        // nextRequestWaitMillis is used.
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream) : inputStream) {
            long nextRequestWaitMillis = ((cctmodel.LogResponseValue) cctmodel.LogResponse.fromJson(
                    new BufferedReader(new InputStreamReader(responseStream)))).nextRequestWaitMillis;
            return new cct.CctTransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis);
        }
    }

    public ReportTransport(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
