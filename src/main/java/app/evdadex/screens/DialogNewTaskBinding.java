/*
 * Inflates the new-task dialog and finds its text input, add button and close button once in the
 * private constructor, so inflate() is the only way to get a binding.
 */
package app.evdadex.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.evdadex.R;

/**
 * View binding of dialog_new_task.
 */
public final class DialogNewTaskBinding {
    public final View root;
    public final EditText taskInput;
    public final View addButton;
    public final View closeButton;

    private DialogNewTaskBinding(View root) {
        this.root = root;
        this.taskInput = root.findViewById(R.id.taskInput);
        this.addButton = root.findViewById(R.id.addButton);
        this.closeButton = root.findViewById(R.id.closeButton);
    }

    public static DialogNewTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight to LayoutInflater: when it is true and a parent is
        // given, the returned view is the parent itself, so the lookups search the parent's whole
        // tree.
        return new DialogNewTaskBinding(inflater.inflate(R.layout.dialog_new_task, parent, attachToParent));
    }
}
