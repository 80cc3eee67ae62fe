package todo;

import android.content.Context;

import data.TaskRepository;
import di.ViewModelModule;
import qg.Intrinsics;
import app.tracking.AnalyticsTracker;

import java.util.Objects;

public final class TodoViewModel_Factory implements dg.a_2 {
  public final ViewModelModule module;

  public final dg.a_2<AnalyticsTracker> analyticsHelperProvider;

  public final dg.a_2<Context> contextProvider;

  public final dg.a_2<TaskRepository> taskRepositoryProvider;

  public TodoViewModel_Factory(ViewModelModule module, dg.a_2<Context> contextProvider, dg.a_2<AnalyticsTracker> analyticsHelperProvider, dg.a_2<TaskRepository> taskRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public Object get() {
    ViewModelModule viewModelModule = this.module;
    Context context = this.contextProvider.get();
    AnalyticsTracker analyticsTracker = this.analyticsHelperProvider.get();
    TaskRepository taskRepository = this.taskRepositoryProvider.get();
    // The module is only null-checked here and is not used to build the view model.
    Objects.requireNonNull(viewModelModule);
    // A null dependency throws here, before construction, so no partly built view model is
    // returned.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(analyticsTracker, "amplitudeAnalyticsHelper");
    Intrinsics.checkNotNullParameter(taskRepository, "taskRepository");
    TodoViewModel todoViewModel = new TodoViewModel(context, analyticsTracker, taskRepository);
    return todoViewModel;
  }
}
