/*
 * Wraps an already inflated congratulation dialog view and finds its okButton once, when bind()
 * builds the binding, so callers read both as final fields.
 */
package app.evdadex.screens;

import android.view.View;

import app.evdadex.R;

/**
 * View binding of dialog_congatulation_confetti.
 */
public final class DialogCongratulationsBinding {
    public final View root;
    public final View okButton;

    private DialogCongratulationsBinding(View root) {
        this.root = root;
        this.okButton = root.findViewById(R.id.okButton);
    }

    public static DialogCongratulationsBinding bind(View root) {
        return new DialogCongratulationsBinding(root);
    }
}
