/*
 * inflate() creates the fragment_task_details view, and the constructor looks up the root's nine
 * child views by id once and keeps them as fields. The root must be a CoordinatorLayout.
 */
package app.evdadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.evdadex.R;
import app.evdadex.design.components.ColorPickerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding of fragment_task_details.
 */
public final class FragmentTaskDetailsBinding {
    private final CoordinatorLayout rootView;
    public final ChipGroup chipGroup;
    public final RadioButton highPriorityRadio;
    public final RadioButton lowPriorityRadio;
    public final RadioButton mediumPriorityRadio;
    public final RadioGroup priorityRadioButton;
    public final MaterialButton startTimerButton;
    public final ColorPickerView tagColorLayout;
    public final MaterialToolbar taskDetailsToolbar;
    public final EditText taskTitleEditText;

    /**
     * Private, so inflate() is the only way to get an instance.
     */
    private FragmentTaskDetailsBinding(View root) {
        // Cast first: any other root type throws ClassCastException before a child is looked up.
        this.rootView = (CoordinatorLayout) root;
        // findViewById searches the whole tree; a missing id leaves its field null rather than
        // throwing.
        this.chipGroup = root.findViewById(R.id.chipGroup);
        this.highPriorityRadio = root.findViewById(R.id.highPriorityRadio);
        this.lowPriorityRadio = root.findViewById(R.id.lowPriorityRadio);
        this.mediumPriorityRadio = root.findViewById(R.id.mediumPriorityRadio);
        this.priorityRadioButton = root.findViewById(R.id.priorityRadioButton);
        this.startTimerButton = root.findViewById(R.id.startTimerButton);
        this.tagColorLayout = root.findViewById(R.id.tagColorLayout);
        this.taskDetailsToolbar = root.findViewById(R.id.taskDetailsToolbar);
        this.taskTitleEditText = root.findViewById(R.id.taskTitleEditText);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentTaskDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, since attaching is left to the step below.
        View root = inflater.inflate(R.layout.fragment_task_details, parent, false);
        // When true, the view is added afterwards, and parent must then be non-null or addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentTaskDetailsBinding(root);
    }
}
