/*
 * Inflates the rating dialog and finds its rate and cancel buttons once in the private
 * constructor, so inflate() is the only way to get a binding.
 */
package app.evdadex.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.evdadex.R;

/**
 * View binding of rating_dialog.
 */
public final class RatingDialogBinding {
    public final View root;
    public final Button rateButton;
    public final Button cancelButton;

    private RatingDialogBinding(View root) {
        this.root = root;
        // findViewById casts generically at the assignment, so a view with this id that is not a
        // Button fails with ClassCastException.
        this.rateButton = root.findViewById(R.id.rateButton);
        this.cancelButton = root.findViewById(R.id.cancelButton);
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RatingDialogBinding(inflater.inflate(R.layout.rating_dialog, parent, attachToParent));
    }
}
