/*
 * Builds one of two objects from a module and two providers, chosen by id. Id 0 casts the module
 * to TaskDetailsModule and returns a TaskDetailsViewModel built from an AnalyticsTracker and a
 * TaskRepository. Every other id casts the module to LessonRepositoryModule and returns a
 * LessonRepository built from a Context and a LessonDataSource. Each get() call asks both
 * providers again and constructs a new object, so this class does no caching of its own.
 */
package app.task.ui;

import android.content.Context;

import app.colour.TaskDetailsModule;

import app.lessonmodule.LessonRepositoryModule;

import lesson.LessonRepository;

import app.task.repository.TaskRepository;

import app.lesson.source.LessonDataSource;

import app.tracking.AnalyticsTracker;

import java.util.Objects;

import javax.inject.Provider;

public final class SingletonFactory implements Provider {

    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public final int id;

    public SingletonFactory(Object module, Provider firstProvider, Provider secondProvider, int id) {
        this.id = id;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // The id must match the module passed in. For example, id 0 with a LessonRepositoryModule
        // fails with ClassCastException at the cast.
        switch (id) {
            case 0:
                {
                    TaskDetailsModule viewModelModule = (TaskDetailsModule) module;
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) firstProvider.get();
                    TaskRepository taskRepository = (TaskRepository) secondProvider.get();
                    // The module is only null-checked here and is not used to build the result.
                    Objects.requireNonNull(viewModelModule);
                    qg.k_2.f(analyticsTracker, "amplitudeAnalyticsHelper");
                    qg.k_2.f(taskRepository, "taskRepository");
                    return new TaskDetailsViewModel(analyticsTracker, taskRepository);
                }
            default:
                {
                    LessonRepositoryModule lessonModule = (LessonRepositoryModule) module;
                    Context context = (Context) firstProvider.get();
                    LessonDataSource lessonDataSource = (LessonDataSource) secondProvider.get();
                    Objects.requireNonNull(lessonModule);
                    qg.k_2.f(context, "context");
                    qg.k_2.f(lessonDataSource, "localLessonDataSource");
                    return new LessonRepository(context, lessonDataSource);
                }
        }
    }
}
