/*
 * Builds a LearningViewModel for the dependency-injection graph. Each call to get pulls a fresh
 * context, repository, alarm manager and analytics tracker from their providers and constructs a
 * new view model from them. Nothing is cached here, so every get returns a separate instance.
 */
package app.learning;

import android.content.Context;

import app.alarm.LessonAlarmManager;
import app.modules.ViewModelModule;
import lesson.LessonRepository;
import app.tracking.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class LearningViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<LessonRepository> lessonRepositoryProvider;
    public final ViewModelModule module;

    @Override
    public Object get() {
        ViewModelModule viewModelModule = this.module;
        Context context = this.contextProvider.get();
        LessonRepository lessonRepository = this.lessonRepositoryProvider.get();
        LessonAlarmManager lessonAlarmManager = this.lessonAlarmManagerProvider.get();
        AnalyticsTracker analyticsHelper = this.analyticsHelperProvider.get();
        // All four provider calls above happen before any check, so a provider that fails throws
        // before the null checks are reached.
        Objects.requireNonNull(viewModelModule);
        // A null from any provider stops construction with an exception that names the parameter,
        // such as "context", rather than failing later inside the view model.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lessonRepository, "lessonRepository");
        Intrinsics.checkNotNullParameter(lessonAlarmManager, "lessonAlarmManager");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        return new LearningViewModel(context, lessonRepository, lessonAlarmManager, analyticsHelper);
    }

    public LearningViewModelFactory(ViewModelModule viewModelModule, Provider<Context> contextProvider, Provider<LessonRepository> lessonRepositoryProvider, Provider<LessonAlarmManager> lessonAlarmManagerProvider, Provider<AnalyticsTracker> analyticsHelperProvider) {
        this.module = viewModelModule;
        this.contextProvider = contextProvider;
        this.lessonRepositoryProvider = lessonRepositoryProvider;
        this.lessonAlarmManagerProvider = lessonAlarmManagerProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    /**
     * Declared after the constructor but still assigned in it; in Java the position of a field
     * declaration in the class body does not change when it is set.
     */
    public final Provider<LessonAlarmManager> lessonAlarmManagerProvider;
    public final Provider<AnalyticsTracker> analyticsHelperProvider;
}
