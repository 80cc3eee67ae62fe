/*
 * Declares the task picker's data-binding views (the task list, close button and empty-state view)
 * and the tasks variable its layout reads. inflate() leaves it to the data binding library to
 * create the concrete binding for the layout. getTasks() returns whatever a setTasks
 * implementation stored in mTasks, which is null before that.
 */
package app.evdadex.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.evdadex.R;
import app.model.Item;

/**
 * Data binding of dialog_tasks_picker (variable tasks); DialogTasksPickerBinding is its implementation.
 */
public abstract class TasksPickerBinding extends ViewDataBinding {
    public final RecyclerView taskList;
    public final View closeButton;
    public final View emptyState;

    protected List<Item> mTasks;

    protected TasksPickerBinding(Object bindingComponent, View root, int localFieldCount,
                                 RecyclerView taskList, View closeButton, View emptyState) {
        super(bindingComponent, root, localFieldCount);
        this.taskList = taskList;
        this.closeButton = closeButton;
        this.emptyState = emptyState;
    }

    public abstract void setTasks(List<Item> tasks);

    public List<Item> getTasks() {
        return mTasks;
    }

    public static TasksPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to TasksPickerBinding through the generic return type, so the layout
        // must be bound to a subclass of this class or the call throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tasks_picker, root, attachToRoot, null);
    }
}
