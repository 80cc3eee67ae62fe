/*
 * Data binding for the break timer layout. The public constructor collects the layout's views into
 * slots by id, passes them to the FragmentBreakBinding superclass, tags the root and marks the
 * binding dirty so a rebind is requested. mDirtyFlags is the shared state and is guarded by
 * synchronized(this): invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it. No view expression reads a variable, so a rebind only clears the flag.
 */
package app.evdadex.screens;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.breaks.BreakViewModel;

public class BreakTimerBinding extends FragmentBreakBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the layout root, so
     * the ids use slots 1 through 12.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(app.evdadex.R.id.app_bar_layout, 1);
        idIndexMap.put(app.evdadex.R.id.toolbar, 2);
        idIndexMap.put(app.evdadex.R.id.timeForBreakTextView, 3);
        idIndexMap.put(app.evdadex.R.id.breakDurationTextView, 4);
        idIndexMap.put(app.evdadex.R.id.breakIllustration, 5);
        idIndexMap.put(app.evdadex.R.id.timerMinutes, 6);
        idIndexMap.put(app.evdadex.R.id.timerTextView, 7);
        idIndexMap.put(app.evdadex.R.id.timerSeconds, 8);
        idIndexMap.put(app.evdadex.R.id.addNewTaskButtonShadow, 9);
        idIndexMap.put(app.evdadex.R.id.startBreakButton, 10);
        idIndexMap.put(app.evdadex.R.id.stopBreakButton, 11);
        idIndexMap.put(app.evdadex.R.id.skipBreakButton, 12);
    }

    /**
     * Starts at -1, but the constructor replaces it with 0x2 before any rebind can run.
     */
    public long mDirtyFlags = -1L;

    public BreakTimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }
    private BreakTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects, not in slot order. For
        // example, slot 9 (addNewTaskButtonShadow) is cast to ShadowLayout and passed as the first
        // view.
        super(bindingComponent, root, 0
            , (com.dd.ShadowLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with the dataBinding id lets this binding be found again from the root
        // view.
        root.setTag(app.evdadex.R.id.dataBinding, this);
        synchronized(this) {
            // Any nonzero value counts as pending. The constructor and invalidateAll both set 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // Collects the views of the layout into 13 binding slots, indexed by idIndexMap
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = new Object[13];
        bindings = ViewDataBinding.mapBindings(bindingComponent, root, bindings.length, null, idIndexMap);
        return bindings;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 is the whole rebind, and afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void setViewModel(BreakViewModel viewModel) {
        // The layout binds no expression to this variable.
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as not handled, including the view model's id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so a field change never triggers a rebind.
        return false;
    }
}
