/*
 * Keeps the picker's root and radio group; bind() is the only way in, since the constructor is
 * private.
 */
package app.evdadex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.evdadex.R;

/**
 * View binding of dialog_workspace_picker.
 */
public final class DialogWorkspacePickerBinding {
    private final LinearLayout rootView;
    public final RadioGroup workspaceRadioContainer;

    private DialogWorkspacePickerBinding(LinearLayout rootView, RadioGroup workspaceRadioContainer) {
        this.rootView = rootView;
        this.workspaceRadioContainer = workspaceRadioContainer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogWorkspacePickerBinding bind(View root) {
        // A root that is not a LinearLayout throws ClassCastException; a missing id leaves the
        // field null.
        return new DialogWorkspacePickerBinding((LinearLayout) root, root.findViewById(R.id.workspaceRadioContainer));
    }
}
