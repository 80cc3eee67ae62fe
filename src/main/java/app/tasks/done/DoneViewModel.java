/*
 * Holds the completed-task list for one workspace at a time and exposes it through a single
 * MediatorLiveData, which observers keep across workspace switches. Each setWorkspace call
 * detaches the previous repository query, picks a query for the new workspace, and adds it as a
 * source whose values are copied straight into tasks.
 */
package app.tasks.done;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.model.Item;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.task.repository.TaskRepository;

public final class DoneViewModel extends ViewModel {
    public final Context context;
    public final TaskRepository taskRepository;
    public MediatorLiveData<List<Item>> tasks = new MediatorLiveData<>();
    /**
     * The query currently feeding tasks; null until the first setWorkspace call.
     */
    public LiveData<List<Item>> tasksSource;

    // Observer that forwards each value to a Kotlin function
    public static final class CallbackObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public CallbackObserver(Function1 function1) {
            this.function = function1;
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality and hashCode both follow the wrapped function, so two wrappers of equal
            // functions compare equal.
            return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }

    public final void setWorkspace(String workspace) {
        LiveData source;
        LiveData<List<Item>> liveData = this.tasksSource;
        // Removing the old source first stops the previous workspace's query from still writing
        // into tasks.
        if (liveData != null) {
            MediatorLiveData<List<Item>> tasks = this.tasks;
            if (liveData != null) {
                tasks.removeSource(liveData);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tasksSource");
                throw null;
            }
        }
        boolean noWorkspace = false;
        if (workspace == null || workspace.length() == 0) {
            noWorkspace = true;
        }
        // "all" or no workspace selects the tasks of every workspace
        if (!noWorkspace && !Intrinsics.areEqual(workspace, "all")) {
            // Example: "home" is neither empty nor "all", so only that workspace's completed tasks
            // are queried.
            source = this.taskRepository.taskDaoHolder.taskDao.getCompletedTasksByWorkspace(workspace);
        } else {
            source = this.taskRepository.taskDaoHolder.taskDao.getCompletedTasks();
        }
        // Stored before addSource so the next call can remove this exact source.
        this.tasksSource = source;
        MediatorLiveData<List<Item>> tasks2 = this.tasks;

        final class TasksUpdater extends Lambda implements Function1 {
            TasksUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                List list = (List) o;
                // Each emission from the query replaces the whole list in tasks.
                DoneViewModel.this.tasks.setValue(list);
                return Unit.INSTANCE;
            }
        }

        if (source != null) {
            // Under MediatorLiveData's rules, the source is observed only while tasks itself has
            // an active observer.
            tasks2.addSource(source, new CallbackObserver(new TasksUpdater()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tasksSource");
            throw null;
        }
    }

    public DoneViewModel(Context context, TaskRepository taskRepository) {
        this.context = context;
        this.taskRepository = taskRepository;
    }
}
