/*
 * Routes calls from many unrelated callback interfaces, from transport and storage to Rx, task and
 * math callbacks, to one held target. The interface method the caller invokes decides the
 * behaviour. Each method works only on the target and its own argument, so an instance shares no
 * state beyond what its target holds.
 */
package crashlytics.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.material.chip.ChipGroup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import common.TaskUtils;

import inappmessaging.MetricsLoggerClient;
import inappmessaging.RecordWriter;
import inappmessaging.StoredRecord;

import kotlin.jvm.internal.Intrinsics;
import prefs.PreferencesHelper;
import todo.TodoFragment;

/**
 * The library halves of CallbackAdapter (an R8 merge), out of the build: Firebase DataTransport, In-App Messaging,
 * RxJava, Crashlytics and Compose internals. CallbackAdapter keeps the app's tap-target prompt listener.
 *
 * One adapter for many callback interfaces. Each method casts target to the type it needs, so
 * pairing a target with the wrong callback throws ClassCastException only when that callback
 * fires.
 */
public final class CallbackAdapterInternals implements DoubleMapper, ChipGroup.d_2, prompt.TapTargetPrompt.StateListener,
        synchronization.SynchronizationGuard.CriticalSection, breadcrumbs.BreadcrumbSource, tasks.Continuation,
        tasks.OnSuccessListener, functions.Function, MetricsLoggerClient.EngagementLogger, tasks.OnCompleteListener {
    public final int kind;
    public final Object target;

    /**
     * The bytes go out as an event with default priority. The cast to TransportImpl means any
     * other Transport implementation throws ClassCastException here.
     */
    public void sendBytes(byte[] bytes) {
        transport.Transport eventTransport = (transport.Transport) this.target;
        transport.Event event = new transport.Event<>(null, bytes, transport.Priority.DEFAULT);
        ((transportruntime.TransportImpl) eventTransport).schedule(event, SwitchableHelper.MODE_1);
    }

    /**
     * Returns whatever the event store's cleanUp returns, as the guarded section's result.
     */
    @Override
    public Object getData() {
        return ((persistence.EventStore) this.target).cleanUp();
    }

    @Override
    public void onSuccess(Object obj) {
        maybeops.MaybeCreate.Emitter emitter = (maybeops.MaybeCreate.Emitter) this.target;
        Object current = emitter.get();
        disposablehelpers.DisposableHelper disposed = disposablehelpers.DisposableHelper.DISPOSED;
        // Swapping in DISPOSED makes delivery happen at most once: a repeated call finds DISPOSED
        // and emits nothing.
        if (current != disposed) {
            // getAndSet makes the check atomic: if two calls pass the first check together, only
            // the one that gets a non-DISPOSED previous value delivers.
            disposables.Disposable previous = (disposables.Disposable) emitter.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    // A null value is delivered downstream as an error, never as a success.
                    if (obj == null) {
                        emitter.downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        emitter.downstream.onSuccess(obj);
                    }
                } finally {
                    // Runs even if downstream throws, so the previously held resource is always
                    // released.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
        // Reached on every path, including when nothing was delivered because the emitter was
        // already disposed.
        emitter.onComplete();
    }

    @Override
    public void addListener(breadcrumbs.BreadcrumbHandler handler) {
        crashlyticsanalytics.AnalyticsDeferredProxy proxy = (crashlyticsanalytics.AnalyticsDeferredProxy) this.target;
        // Shares the proxy monitor with CampaignFetcher.onAnalyticsAvailable. Handlers added while
        // the source is still disabled are also kept in breadcrumbHandlers, so they can be
        // attached to the real receiver once it arrives.
        synchronized (proxy) {
            if (proxy.breadcrumbSource instanceof breadcrumbs.DisabledBreadcrumbSource) {
                proxy.breadcrumbHandlers.add(handler);
            }
            proxy.breadcrumbSource.addListener(handler);
        }
    }

    /**
     * Called on any outcome of the task; cancel(false) stops a pending run but does not interrupt
     * one that is already running.
     */
    @Override
    public void onComplete(tasks.Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Copies the outcome into the completion source's task: the result on success, the exception
     * on failure. A task that is unsuccessful but has no exception leaves it unset. Always returns
     * null, so anything chained on this continuation receives null.
     */
    @Override
    public Object onTaskResult(tasks.Task task) {
        tasks.TaskCompletionSource completionSource = (tasks.TaskCompletionSource) this.target;
        ExecutorService executorService = TaskUtils.EXECUTOR;
        if (task.isSuccessful()) {
            Object result = task.getResult();
            completionSource.task.setResult(result);
        } else if (task.getException() != null) {
            Exception exception = task.getException();
            completionSource.task.setException(exception);
        }
        return null;
    }

    @Override
    public Object apply(Object obj) {
        RecordWriter recordWriter = (RecordWriter) this.target;
        // The cast ties this function to streams of StoredRecord; any other element type throws
        // ClassCastException.
        StoredRecord record = (StoredRecord) obj;
        // The stored record is loaded first; the returned Completable finishes when the write step
        // for that record does.
        return recordWriter.storage.load(record).flatMapCompletable(new recordwriting.RecordWriteStep(recordWriter, record, 5));
    }

    @Override
    public double evaluate(double d) {
        PiecewiseParams piecewiseParams = (PiecewiseParams) this.target;
        // A Java cast of null succeeds, so a null target passes the line above, and this check
        // throws NullPointerException naming $function instead.
        Intrinsics.checkNotNullParameter(piecewiseParams, "$function");
        return PiecewiseMath.curve(d, piecewiseParams.b, piecewiseParams.c, piecewiseParams.d, piecewiseParams.e, piecewiseParams.a);
    }

    /**
     * Stores both values as given, without checks, so a null target fails only when a callback
     * first uses it.
     */
    public CallbackAdapterInternals(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
