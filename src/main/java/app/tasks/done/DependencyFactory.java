package app.tasks.done;

import android.content.Context;

import app.colour.ViewModelModule;
import dg.a_2;
import modules.RepositoryModule;
import progress.ProgressRepository;
import progressdata.ProgressLocalDataSource;
import repository.TaskRepository;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One provider serving two bindings, picked by id: 0 builds a DoneViewModel, and any other id
 * builds a ProgressRepository.
 */
public final class DependencyFactory implements a_2 {
    public final int id;
    public final Object module;
    public final a_2 contextProvider;
    public final a_2 dependencyProvider;

    /**
     * module must match id's type: ViewModelModule for 0, RepositoryModule otherwise. The casts in
     * get throw otherwise.
     */
    public DependencyFactory(Object module, a_2 contextProvider, a_2 dependencyProvider, int id) {
        this.id = id;
        this.module = module;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Every call builds a new instance from freshly fetched dependencies. Nothing is cached.
        switch (this.id) {
            case 0:
                ViewModelModule viewModelModule = (ViewModelModule) this.module;
                Context context = (Context) this.contextProvider.get();
                TaskRepository repository = (TaskRepository) this.dependencyProvider.get();
                // module is only null-checked here and is not otherwise used.
                Objects.requireNonNull(viewModelModule);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(repository, "taskRepository");
                return new DoneViewModel(context, repository);
            default:
                RepositoryModule repositoryModule = (RepositoryModule) this.module;
                Context context2 = (Context) this.contextProvider.get();
                ProgressLocalDataSource localDataSource = (ProgressLocalDataSource) this.dependencyProvider.get();
                Objects.requireNonNull(repositoryModule);
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
                return new ProgressRepository(context2, localDataSource);
        }
    }
}
