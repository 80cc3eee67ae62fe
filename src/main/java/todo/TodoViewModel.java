/*
 * Holds the task list for one workspace at a time and exposes it as a single LiveData.
 * filterByWorkspace picks a DAO query from the workspace name and makes its LiveData the only
 * source of tasks, copying each emission into it. Because of this, observers of tasks keep their
 * subscription across workspace changes.
 */
package todo;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.task.repository.TaskRepository;
import kotlin.Unit;
import app.model.Item;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.tracking.AnalyticsTracker;

import java.util.List;

public final class TodoViewModel extends ViewModel {
  public final Context context;
  public final AnalyticsTracker analyticsHelper;
  public final TaskRepository repository;
  /**
   * Stays the same object across filters; only its source changes.
   */
  public MediatorLiveData<List<Item>> tasks = new MediatorLiveData<>();
  /**
   * Null until the first filterByWorkspace call.
   */
  public LiveData<List<Item>> tasksSource;

  public TodoViewModel(Context context2, AnalyticsTracker analyticsTracker, TaskRepository taskRepository) {
    this.context = context2;
    this.analyticsHelper = analyticsTracker;
    this.repository = taskRepository;
  }

  public final void filterByWorkspace(final String str) {
    // The old source is detached first, so a stale workspace query can no longer overwrite tasks
    // after a switch.
    if (this.tasksSource != null) {
      MediatorLiveData<List<Item>> mediatorLiveData = this.tasks;
      LiveData<List<Item>> liveData = this.tasksSource;
      if (liveData != null) {
        mediatorLiveData.removeSource(liveData);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("tasksSource");
        throw null;
      }
    }
    // An empty workspace or "all" shows every task
    LiveData<List<Item>> liveData2;
    // For example, "work" queries getIncompleteTasksByWorkspace("work"), while null, "" and "all"
    // query getIncompleteTasks.
    if (str != null && str.length() != 0 && !Intrinsics.areEqual(str, "all")) {
      liveData2 = this.repository.taskDaoHolder.taskDao.getIncompleteTasksByWorkspace(str);
    } else {
      liveData2 = this.repository.taskDaoHolder.taskDao.getIncompleteTasks();
    }
    this.tasksSource = liveData2;
    MediatorLiveData<List<Item>> mediatorLiveData2 = this.tasks;
    if (liveData2 != null) {
      final class TasksCallback extends Lambda implements Function1 {
        TasksCallback() {
          super(1);
        }

        @Override
        public Object invoke(Object obj) {
          List list = (List) obj;
          TodoViewModel.this.tasks.setValue(list);
          return Unit.INSTANCE;
        }
      }
      // The function-style callback is wrapped in ObserverWrapper because addSource needs an
      // Observer.
      mediatorLiveData2.addSource(liveData2, new ObserverWrapper(new TasksCallback()));
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("tasksSource");
    throw null;
  }
}
