/*
 * Holds three views from a button layout: root, the addButton argument exposed as actionButton,
 * and titleText. The constructor accepts seven other views but does not store them.
 */
package app.evdadex.screens;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dd.ShadowLayout;
import com.google.android.material.button.MaterialButton;

public final class ButtonViews {
    public final ConstraintLayout root;
    public final MaterialButton actionButton;
    public final TextView titleText;

    /**
     * Several parameters share the TextView type, so swapping two of them still compiles and can
     * store the wrong view as titleText.
     */
    public ButtonViews(ConstraintLayout root, ShadowLayout activeIntervalCard,
            ImageView activeIntervalIcon,
            ConstraintLayout addTasksButton,
            MaterialButton addButton, TextView titleText,
            TextView offersHeader,
            TextView activeIntervalTime,
            TextView offersErrorText, TextView offerTitleText) {
        this.root = root;
        this.actionButton = addButton;
        this.titleText = titleText;
    }
}
