/*
 * Keeps three views of a card: infoTitle as titleText, subtitleText as itself, and the
 * infoSubtitle view as divider. The root and infoIcon arguments are not stored.
 */
package app.evdadex.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardViews {
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    public CardViews(ConstraintLayout infoIcon, LinearLayout root,
            TextView infoTitle, TextView subtitleText,
            View infoSubtitle) {
        this.titleText = infoTitle;
        this.subtitleText = subtitleText;
        this.divider = infoSubtitle;
    }
    
}
