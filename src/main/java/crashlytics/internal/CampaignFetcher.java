/*
 * Groups several unrelated callbacks in one class; each interface method casts target to the type
 * it expects. The largest, apply, builds the in-app message stream for one trigger. It reads
 * campaigns from a cache or from the service, then hands the result to a message selector and
 * returns it as an observable. The other methods schedule each active transport context, pick one
 * of two curve formulas by kind, attach an analytics connector to a crash-reporting proxy, and
 * release a latch when a task ends. Only evaluate reads kind.
 */
package crashlytics.internal;

import android.util.Log;

import logging.FiamLog;
import logging.Logger;

import cachelogging.CacheLoggers;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import common.TaskUtils;

import inappmessaging.CacheWriter;
import inappmessaging.CampaignStreamManager;
import inappmessaging.MessageSelector;
import inappmessaging.TestDeviceHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignFetcher implements DoubleMapper, synchronization.SynchronizationGuard.CriticalSection,
        deferred.Deferred.DeferredHandler, tasks.Continuation, functions.Function, pipeline.Pipeline.Stage {
    /**
     * Chooses the formula in evaluate: 0 uses an ExponentialCurve target, and any other value uses
     * PiecewiseParams.
     */
    public final int kind;
    /**
     * Its type must match the method being called: WorkInitializer, CampaignStreamManager,
     * ExponentialCurve or PiecewiseParams, AnalyticsDeferredProxy, or CountDownLatch.
     */
    public final Object target;

    @Override
    public Object getData() {
        // Passes every context the store reports as active to the scheduler, each with the
        // argument 1, and returns null because the caller needs no value.
        scheduling.WorkInitializer workInitializer = (scheduling.WorkInitializer) this.target;
        for (transportruntime.TransportContext transportContext : workInitializer.store.loadActiveContexts()) {
            workInitializer.scheduler.schedule(transportContext, 1);
        }
        return null;
    }

    @Override
    public Object apply(Object obj) {
        // obj is the trigger name; it decides between a forced service fetch and a cache-first
        // fetch, and it is passed on to the selector.
        CampaignStreamManager manager = (CampaignStreamManager) this.target;
        String trigger = (String) obj;
        inappmessaging.CampaignCacheClient cacheClient = manager.cacheClient;
        Objects.requireNonNull(cacheClient);
        callables.CacheCallable cacheCallable = new callables.CacheCallable(cacheClient, 1);
        // Cache source: the cache client's callable runs first; if it yields nothing, the stored
        // CampaignsResponse is read and fed back through CacheUpdater. Expired responses are
        // dropped by the kind 3 filter, and errors are logged and turned into an empty Maybe, so a
        // failing cache falls through to the service.
        rx.Maybe cachedCampaigns = plugins.RxPlugins.onAssembly(new maybeops.MaybeFromCallable<>(cacheCallable))
                .switchIfEmpty(cacheClient.storageClient.read(campaignproto.CampaignsResponse.parser())
                        .doOnSuccess(new inappmessaging.CacheUpdater(cacheClient, 0)))
                .filter(new ReportTransport(cacheClient, 3))
                .doOnError(new inappmessaging.CacheErrorHandler(cacheClient, 0))
                .doOnSuccess(CacheLoggers.ON_SUCCESS)
                .doOnError(inappmessaging.StreamLoggers.ON_ERROR)
                .onErrorResumeNext(rx.Maybe.empty());
        CacheWriter cacheWriter = new CacheWriter(manager, 0);
        StreamCallback streamCallback = new StreamCallback(manager, 7);
        scheduling.TaskBridge triggerBridge = new scheduling.TaskBridge(manager, trigger, 4);
        SharedCallback sharedCallback = SharedCallback.MODE_8;
        // Every fetched response goes through this selector, which is built for this manager and
        // trigger.
        MessageSelector messageSelector = new MessageSelector(manager, trigger, streamCallback, triggerBridge, sharedCallback);
        // A failed or empty impression read becomes the default ImpressionList, so the service
        // fetch still runs with no impressions instead of stopping.
        rx.Maybe impressions = manager.impressionStore.getAllImpressions()
                .doOnError(impressionlogging.ImpressionLoggers.ON_ERROR)
                .defaultIfEmpty(campaignproto.ImpressionList.getDefaultInstance())
                .onErrorResumeNext(rx.Maybe.just(campaignproto.ImpressionList.getDefaultInstance()));
        tasks.Task<String> idTask = manager.installations.getId();
        Executor idExecutor = manager.executor;
        scheduling.TaskBridge idBridge = new scheduling.TaskBridge(idTask, idExecutor, 6);
        // The installation id and token Tasks are bridged into Maybes on the manager's executor,
        // so both can be combined below.
        rx.Maybe idMaybe = plugins.RxPlugins.onAssembly(new maybeops.MaybeCreate<>(idBridge));
        tasks.Task<firebaseinstallations.InstallationToken> tokenTask = manager.installations.getToken(false);
        Executor tokenExecutor = manager.executor;
        scheduling.TaskBridge tokenBridge = new scheduling.TaskBridge(tokenTask, tokenExecutor, 6);
        rx.Maybe tokenMaybe = plugins.RxPlugins.onAssembly(new maybeops.MaybeCreate<>(tokenBridge));
        persistence.Combiners combiner = persistence.Combiners.PAIR_COMBINER;
        Objects.requireNonNull(idMaybe, "source1 is null");
        Objects.requireNonNull(tokenMaybe, "source2 is null");
        functionadapters.FunctionAdapters.ArrayFunction2 zipper = new functionadapters.FunctionAdapters.ArrayFunction2<>(combiner);
        rx.MaybeSource[] sources = {idMaybe, tokenMaybe};
        // Emits one value made by PAIR_COMBINER only after both the id and the token succeed; if
        // either is empty, the zip is empty as well.
        rx.Maybe zipped = plugins.RxPlugins.onAssembly(new maybeops.MaybeZipArray<>(sources, zipper));
        rx.Scheduler ioScheduler = manager.schedulers.ioScheduler;
        Objects.requireNonNull(zipped);
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        // Results from the installations are delivered on the IO scheduler before serviceFetch
        // uses them.
        rx.Maybe installationIds = plugins.RxPlugins.onAssembly(new maybeops.MaybeObserveOn<>(zipped, ioScheduler));
        scheduling.TaskBridge serviceFetch = new scheduling.TaskBridge(manager, installationIds, 5);
        TestDeviceHelper testDeviceHelper = manager.testDeviceHelper;
        rx.Maybe messages;
        // On a fresh install, only the "ON_FOREGROUND" trigger forces a service fetch; otherwise
        // the test-device flag decides. For example, freshInstall=true with trigger
        // "ON_APP_LAUNCH" uses the cache even on a test device, while freshInstall=false and
        // testDevice=true forces the fetch for every trigger.
        if (testDeviceHelper.freshInstall ? trigger.equals("ON_FOREGROUND") : testDeviceHelper.testDevice) {
            FiamLog.info(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                    Boolean.valueOf(manager.testDeviceHelper.testDevice), Boolean.valueOf(manager.testDeviceHelper.freshInstall)));
            // The forced path skips both the cache read and the cache write.
            messages = impressions.flatMap(serviceFetch).flatMap(messageSelector);
            Objects.requireNonNull(messages);
            if (!(messages instanceof fusion.FuseToObservable)) {
                return new maybeops.MaybeToObservable<>(messages);
            }
        } else {
            FiamLog.debug("Attempting to fetch campaigns using cache");
            // The service is queried only when the cache source is empty, and only that fetched
            // response is written back through cacheWriter.
            messages = cachedCampaigns.switchIfEmpty(impressions.flatMap(serviceFetch).doOnSuccess(cacheWriter)).flatMap(messageSelector);
            Objects.requireNonNull(messages);
            if (!(messages instanceof fusion.FuseToObservable)) {
                return new maybeops.MaybeToObservable<>(messages);
            }
        }
        // Sources that can turn themselves into an observable do so here; all others were wrapped
        // in MaybeToObservable above.
        return ((fusion.FuseToObservable) messages).fuseToObservable();
    }

    @Override
    public double evaluate(double d) {
        switch (this.kind) {
            case 0:
                ExponentialCurve exponentialCurve = (ExponentialCurve) this.target;
                Intrinsics.checkNotNullParameter(exponentialCurve, "this$0");
                // The input goes through the navigation helper together with the curve's min and
                // max, and that result feeds transferFunction.
                return exponentialCurve.transferFunction.evaluate(androidx.navigation.s_2.w(d, exponentialCurve.min, exponentialCurve.max));
            default:
                PiecewiseParams piecewiseParams = (PiecewiseParams) this.target;
                Intrinsics.checkNotNullParameter(piecewiseParams, "$function");
                double b = piecewiseParams.b;
                double c = piecewiseParams.c;
                double d1 = piecewiseParams.d;
                double e = piecewiseParams.e;
                double gamma = piecewiseParams.a;
                // With a=2, b=1, c=0, d=0.5, e=1: the input 2 is at least e and gives (2*1+0)^2 =
                // 4, while 0.5 is below e and gives 0.5*0.5 = 0.25.
                return d >= e ? Math.pow((d * b) + c, gamma) : d * d1;
        }
    }

    @Override
    public void onAnalyticsAvailable(deferred.Provider provider) {
        crashlyticsanalytics.AnalyticsDeferredProxy proxy = (crashlyticsanalytics.AnalyticsDeferredProxy) this.target;
        Objects.requireNonNull(proxy);
        Logger.DEFAULT.debug("AnalyticsConnector now available.");
        analytics.AnalyticsConnector connector = (analytics.AnalyticsConnector) provider.get();
        components.DirectEventLogger directEventLogger = new components.DirectEventLogger(connector);
        crashlyticsanalytics.OriginAnalyticsListener listener = new crashlyticsanalytics.OriginAnalyticsListener();
        // The "clx" origin is tried first; a null handle means registration was refused.
        analytics.AnalyticsConnector.Handle handle = connector.registerListener("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // Falls back to the "crash" origin; success there logs an advice to update.
            handle = connector.registerListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            Logger.DEFAULT.debug("Registered Firebase Analytics listener.");
            receivers.BreadcrumbReceiver breadcrumbReceiver = new receivers.BreadcrumbReceiver(10);
            // Events are sent through the direct logger by a blocking wrapper that waits up to 500
            // ms.
            blocking.BlockingEventLogger blockingEventLogger = new blocking.BlockingEventLogger(directEventLogger, 500, TimeUnit.MILLISECONDS);
            // The lock on proxy ensures that handlers added before this point are copied to the
            // new receiver and that the proxy's sources are replaced as one step.
            synchronized (proxy) {
                for (breadcrumbs.BreadcrumbHandler handler : proxy.breadcrumbHandlers) {
                    breadcrumbReceiver.addListener(handler);
                }
                listener.breadcrumbReceiver = breadcrumbReceiver;
                listener.originReceiver = blockingEventLogger;
                proxy.breadcrumbSource = breadcrumbReceiver;
                proxy.eventLogger = blockingEventLogger;
            }
            return;
        }
        // Reached only when neither origin accepted the listener.
        Logger.DEFAULT.warn("Could not register Firebase Analytics listener; a listener is already registered.");
    }

    @Override
    public Object onTaskResult(tasks.Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = TaskUtils.EXECUTOR;
        // Counts down whether the task succeeded or failed, so a thread waiting on the latch is
        // released in both cases.
        countDownLatch.countDown();
        return null;
    }

    public CampaignFetcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
