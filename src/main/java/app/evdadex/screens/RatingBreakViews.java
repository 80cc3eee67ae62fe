/*
 * Holds the four views of a break rating screen that callers use: root, ratingBar, button and
 * toolbar. The constructor also takes the app bar, the illustration, the shadow and four text
 * views, but it stores none of them.
 */
package app.evdadex.screens;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dd.ShadowLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class RatingBreakViews {
    public final ConstraintLayout root;
    public final AppCompatRatingBar ratingBar;
    public final MaterialButton button;
    public final Toolbar toolbar;

    /**
     * Arguments are matched only by position, and four TextView parameters sit next to each other,
     * so callers must follow this exact order.
     */
    public RatingBreakViews(ConstraintLayout root,
            AppBarLayout appBarLayout, ImageView breakIllustration,
            ShadowLayout addNewTaskButtonShadow,
            AppCompatRatingBar ratingBar,
            MaterialButton button,
            TextView timeForBreakTextView,
            TextView breakDurationTextView,
            TextView timerSeconds, TextView timerTextView,
            Toolbar toolbar) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.button = button;
        this.toolbar = toolbar;
    }

}
