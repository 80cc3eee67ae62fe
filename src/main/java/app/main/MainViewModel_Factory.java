/*
 * Supplies MainViewModel instances to Dagger. Each get() pulls a fresh context, lesson repository
 * and progress repository from their providers and passes them to the constructor. The module
 * plays no part in building the result, and is only required to be non-null.
 */
package app.main;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.mainmodule.MainModule;
import app.progress.repository.ProgressRepository;
import kotlin.jvm.internal.Intrinsics;
import lesson.LessonRepository;
import main.MainViewModel;

/**
 * Builds a new MainViewModel on every get() call; the module is only null-checked.
 */
public final class MainViewModel_Factory implements Provider {
    public final MainModule module;

    public final Provider<Context> contextProvider;

    public final Provider<LessonRepository> lessonRepositoryProvider;

    public final Provider<ProgressRepository> progressRepositoryProvider;

    public MainViewModel_Factory(MainModule module, Provider<Context> contextProvider, Provider<LessonRepository> lessonRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.lessonRepositoryProvider = lessonRepositoryProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        LessonRepository lessonRepository = lessonRepositoryProvider.get();
        ProgressRepository progressRepository = progressRepositoryProvider.get();
        // The providers are read before these checks, so a provider's own failure surfaces first.
        // A null module or dependency then throws before any view model is built.
        Objects.requireNonNull(module);
        // The names given here appear in the NullPointerException message and match
        // MainViewModel's parameter names.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lessonRepository, "lessonRepository");
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        return new MainViewModel(context, lessonRepository, progressRepository);
    }
}
