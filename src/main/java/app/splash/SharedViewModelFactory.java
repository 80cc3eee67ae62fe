/*
 * Provider whose get() reads the context first and null-checks it and the module. It then branches
 * on kind to build either a splash or a sheet view model from its two untyped providers. Their
 * results are cast inside the branch, so an instance works only if first and second supply the
 * types its kind expects.
 */
package app.splash;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.progress.repository.ProgressRepository;
import app.sheet.SheetViewModel;
import app.task.repository.TaskRepository;
import app.tracking.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import lesson.LessonRepository;

/**
 * One class serves two bindings: kind 0 builds a SplashViewModel from (context, progress
 * repository, lesson repository), kind 1 a SheetViewModel from (context, tracker, task repository).
 */
public final class SharedViewModelFactory implements Provider {
    /**
     * Typed as Object, so any module instance fits; get() only null-checks it.
     */
    public final Object module;

    public final Provider<Context> contextProvider;

    public final Provider first;

    public final Provider second;

    // Selects which binding get() produces
    public final int kind;

    public SharedViewModelFactory(Object module, Provider<Context> contextProvider, Provider first, Provider second, int kind) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        // Only 0 selects the splash branch. Every other kind, such as 1 or 2, falls through to the
        // sheet branch.
        if (kind == 0) {
            ProgressRepository progressRepository = (ProgressRepository) first.get();
            LessonRepository lessonRepository = (LessonRepository) second.get();
            Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
            Intrinsics.checkNotNullParameter(lessonRepository, "lessonRepository");
            return new SplashViewModel(context, progressRepository, lessonRepository);
        }
        // On this branch first must yield an AnalyticsTracker and second a TaskRepository. Swapped
        // providers fail with ClassCastException at these casts.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) first.get();
        TaskRepository taskRepository = (TaskRepository) second.get();
        Intrinsics.checkNotNullParameter(analyticsTracker, "amplitudeAnalyticsHelper");
        Intrinsics.checkNotNullParameter(taskRepository, "taskRepository");
        return new SheetViewModel(context, analyticsTracker, taskRepository);
    }
}
