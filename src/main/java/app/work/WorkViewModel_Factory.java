/*
 * A javax.inject Provider that assembles WorkViewModel from four injected providers. get()
 * resolves the context, analytics, progress and task providers in that order and null-checks all
 * of them before constructing. A provider that throws or returns null therefore stops the build
 * before any view model exists.
 */
package app.work;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.modules.AppModule;
import app.progress.repository.ProgressRepository;
import app.task.repository.TaskRepository;
import app.tracking.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new WorkViewModel on every get() call; the module is only null-checked.
 */
public final class WorkViewModel_Factory implements Provider {
    public final AppModule module;

    public final Provider<Context> contextProvider;

    public final Provider<AnalyticsTracker> analyticsHelperProvider;

    public final Provider<ProgressRepository> progressRepositoryProvider;

    public final Provider<TaskRepository> taskRepositoryProvider;

    /**
     * Only stores references; no provider is called until get(), so building the factory never
     * triggers the dependencies.
     */
    public WorkViewModel_Factory(AppModule module, Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsHelperProvider, Provider<ProgressRepository> progressRepositoryProvider, Provider<TaskRepository> taskRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
        this.taskRepositoryProvider = taskRepositoryProvider;
    }

    /**
     * Returns Object because the raw Provider type is implemented, so callers cast the result to
     * WorkViewModel.
     */
    @Override
    public Object get() {
        Context context = contextProvider.get();
        AnalyticsTracker analyticsTracker = analyticsHelperProvider.get();
        ProgressRepository progressRepository = progressRepositoryProvider.get();
        TaskRepository taskRepository = taskRepositoryProvider.get();
        Objects.requireNonNull(module);
        // Each check throws NullPointerException with the label given here if its provider
        // returned null, so the view model is never built with a null dependency.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsTracker, "amplitudeAnalyticsHelper");
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        Intrinsics.checkNotNullParameter(taskRepository, "taskRepository");
        return new WorkViewModel(context, analyticsTracker, progressRepository, taskRepository);
    }
}
