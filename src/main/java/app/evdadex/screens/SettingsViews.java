/*
 * Holds the settings screen views that code reads: the root, the title, date and end texts, four
 * spinners and two switches. The constructor takes 27 views and keeps ten of them; the images,
 * labels, toolbar layout and inner ConstraintLayout are not stored.
 */
package app.evdadex.screens;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class SettingsViews {
    public final CoordinatorLayout root;
    public final TextView titleText;
    public final Spinner intervalSpinner;
    public final Spinner typeSpinner;
    public final Spinner categorySpinner;
    public final SwitchCompat enabledSwitch;
    public final SwitchCompat pinnedSwitch;
    public final TextView dateText;
    public final TextView endText;
    public final Spinner sortSpinner;

    /**
     * The parameter named spinner becomes typeSpinner, and intervalSpinner is the last parameter.
     * With four Spinner and two SwitchCompat parameters, a caller that swaps two of the same type
     * still compiles but binds the wrong control.
     */
    public SettingsViews(CoordinatorLayout root, TextView titleText,
            ImageView backgroundImageView,
            CollapsingToolbarLayout toolbarLayout,
            ImageView noItemsImageView,
            ImageView plusIcon,
            ImageView backActionButtonIcon,
            ImageView recyclerArrowIcon,
            ImageView settingsButton,
            Spinner categorySpinner,
            ConstraintLayout constraintLayout,
            TextView dateText,
            TextView endText,
            Spinner spinner,
            SwitchCompat enabledSwitch,
            Spinner sortSpinner,
            ImageView calendarIcon,
            TextView intervals,
            TextView pinnedLabel,
            TextView categoryLabel,
            TextView typeLabel,
            TextView enableLabel,
            TextView sortBy,
            TextView dateLabel, TextView endLabel,
            SwitchCompat pinnedSwitch, Spinner intervalSpinner) {
        this.root = root;
        this.titleText = titleText;
        this.categorySpinner = categorySpinner;
        this.dateText = dateText;
        this.endText = endText;
        this.typeSpinner = spinner;
        this.enabledSwitch = enabledSwitch;
        this.sortSpinner = sortSpinner;
        this.pinnedSwitch = pinnedSwitch;
        this.intervalSpinner = intervalSpinner;
    }
    
}
