/*
 * A click builds an explicit intent for PremiumActivity, with the held MainActivity as its
 * context, and starts it from that same activity; every click starts one more launch.
 */
package main;

import android.content.Intent;
import android.view.View;

import app.evdadex.ui.MainActivity;
import app.evdadex.ui.premium.PremiumActivity;

/**
 * Opens the premium screen from the main screen's premium button.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * kind 0 is the only kind: open the premium screen.
     */
    public PremiumClickListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PremiumActivity.class));
    }
}
