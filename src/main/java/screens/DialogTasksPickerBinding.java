/*
 * mapBindings collects the layout's views into an array by the ids in idIndexMap, and the
 * superclass receives the list, the close button and the empty view. setTasks stores the list,
 * raises a dirty bit and asks for a rebind; executeBindings then shows either the list or the
 * empty state. mDirtyFlags is only read or written under the binding's lock.
 */
package screens;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.evdadex.R;
import app.evdadex.screens.TasksPickerBinding;
import app.model.Item;

/**
 * Binding of dialog_tasks_picker: the list shows when there are tasks, the empty state otherwise.
 */
public class DialogTasksPickerBinding extends TasksPickerBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root view.
     */
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.taskList, 1);
        idIndexMap.put(R.id.closeButton, 2);
        idIndexMap.put(R.id.emptyState, 3);
    }

    private long mDirtyFlags = -1L;

    public DialogTasksPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private DialogTasksPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (View) bindings[2], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can later be found from its view.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first bind, so visibility is set before setTasks is ever called; with no
        // tasks the empty state shows.
        invalidateAll();
    }

    @Override
    public void setTasks(List<Item> tasks) {
        this.mTasks = tasks;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before mTasks is read, so a setTasks call during a bind sets a bit
            // again and causes another rebind.
            mDirtyFlags = 0L;
        }
        boolean empty = mTasks == null || mTasks.isEmpty();
        taskList.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyState.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2; hasPendingBindings treats any non-zero value as
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is bound by id, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
