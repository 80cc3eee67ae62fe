package todo;

import android.content.Context;

import app.featuremodule.FeatureModule;
import app.task.repository.TaskRepository;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.tracking.AnalyticsTracker;

import java.util.Objects;

public final class TodoViewModel_Factory implements Provider {
  /**
   * Only checked for null in get; nothing else reads it.
   */
  public final FeatureModule module;

  public final Provider<AnalyticsTracker> analyticsHelperProvider;

  public final Provider<Context> contextProvider;

  public final Provider<TaskRepository> taskRepositoryProvider;

  public TodoViewModel_Factory(FeatureModule module, Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsHelperProvider, Provider<TaskRepository> taskRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public Object get() {
    FeatureModule viewModelModule = this.module;
    Context context = this.contextProvider.get();
    AnalyticsTracker analyticsTracker = this.analyticsHelperProvider.get();
    TaskRepository taskRepository = this.taskRepositoryProvider.get();
    Objects.requireNonNull(viewModelModule);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(analyticsTracker, "amplitudeAnalyticsHelper");
    Intrinsics.checkNotNullParameter(taskRepository, "taskRepository");
    TodoViewModel todoViewModel = new TodoViewModel(context, analyticsTracker, taskRepository);
    return todoViewModel;
  }
}
