/*
 * Provider that builds one of two objects chosen by an integer id: id 0 yields a DoneViewModel
 * from a Context and a TaskRepository, and any other id yields a ProgressRepository from a Context
 * and a ProgressDataSource. Both inputs come from the two wrapped providers, which are read on
 * every get call, so each call creates a new instance.
 */
package app.tasks.done;

import android.content.Context;

import app.colour.SharedScreenModule;
import javax.inject.Provider;
import app.modules.ActivityModule;
import app.progress.repository.ProgressRepository;
import app.progress.source.ProgressDataSource;
import app.task.repository.TaskRepository;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DependencyFactory implements Provider {
    /**
     * Only 0 is treated specially; every other value takes the default branch in get.
     */
    public final int id;
    /**
     * Must be a SharedScreenModule when id is 0 and an ActivityModule otherwise, or the cast in
     * get throws.
     */
    public final Object module;
    public final Provider contextProvider;
    public final Provider dependencyProvider;

    public DependencyFactory(Object module, Provider contextProvider, Provider dependencyProvider, int id) {
        this.id = id;
        this.module = module;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                SharedScreenModule viewModelModule = (SharedScreenModule) this.module;
                Context context = (Context) this.contextProvider.get();
                TaskRepository repository = (TaskRepository) this.dependencyProvider.get();
                // A null module or a null provided value throws here, before anything is
                // constructed.
                Objects.requireNonNull(viewModelModule);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(repository, "taskRepository");
                return new DoneViewModel(context, repository);
            default:
                ActivityModule repositoryModule = (ActivityModule) this.module;
                Context context2 = (Context) this.contextProvider.get();
                ProgressDataSource localDataSource = (ProgressDataSource) this.dependencyProvider.get();
                Objects.requireNonNull(repositoryModule);
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
                return new ProgressRepository(context2, localDataSource);
        }
    }
}
