/*
 * Holds direct references to views of the main screen layout, passed in already found by the
 * caller rather than looked up here. There is no inflate or bind factory, so whoever creates it
 * must supply every view in constructor order.
 */
package app.evdadex.screens;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.evdadex.design.components.SnackBarView;
import app.evdadex.widget.BottomNavigation;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of activity_main.
 */
public final class FragmentLearnBinding {
    public final ConstraintLayout root;
    public final BottomNavigation bottomNavigation;
    public final TextView daysCompletedHoursTextView;
    public final ImageView premiumButton;
    public final SnackBarView takeActionSnackBar;

    /**
     * No argument is null-checked, so a missing view only shows up when a caller dereferences the
     * matching field.
     */
    public FragmentLearnBinding(ConstraintLayout root, AppBarLayout appbarLayout,
            BottomNavigation bottomNavigation, TextView daysCompletedHoursTextView,
            FrameLayout mainContainer, MaterialToolbar mainToolbar, ConstraintLayout mainRoot,
            ImageView premiumButton, SnackBarView takeActionSnackBar) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.daysCompletedHoursTextView = daysCompletedHoursTextView;
        this.premiumButton = premiumButton;
        this.takeActionSnackBar = takeActionSnackBar;
    }
}
