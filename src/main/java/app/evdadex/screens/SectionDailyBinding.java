/*
 * Carries the views of the daily progress card as final fields, all found by the caller. It
 * exposes a linear ProgressBar and a CircleProgressBar beside a counter text and separate hours
 * and minutes texts. An update must set each of these itself, because nothing here keeps them in
 * step.
 */
package app.evdadex.screens;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.evdadex.design.components.CircleProgressBar;

import com.dd.ShadowLayout;

// View binding of layout section_daily (today's progress on the Stats tab).
public final class SectionDailyBinding {
    public final ShadowLayout root;
    public final TextView dailyDescription;
    public final ShadowLayout dailySection;
    public final TextView dailyStatsTitle;
    public final ProgressBar progressBar;
    public final CircleProgressBar progressCircle;
    public final TextView progressCounter;
    public final TextView timeDecoration;
    public final TextView totalHoursTextView;
    public final TextView totalMinutesTextView;

    /**
     * root and dailySection are separate parameters of the same ShadowLayout type. Whether they
     * are the same view depends on the caller, and the constructor does not check it.
     */
    public SectionDailyBinding(ShadowLayout root, TextView dailyDescription, ShadowLayout dailySection,
                               TextView dailyStatsTitle, ProgressBar progressBar, CircleProgressBar progressCircle,
                               TextView progressCounter, TextView timeDecoration, TextView totalHoursTextView,
                               TextView totalMinutesTextView) {
        this.root = root;
        this.dailyDescription = dailyDescription;
        this.dailySection = dailySection;
        this.dailyStatsTitle = dailyStatsTitle;
        this.progressBar = progressBar;
        this.progressCircle = progressCircle;
        this.progressCounter = progressCounter;
        this.timeDecoration = timeDecoration;
        this.totalHoursTextView = totalHoursTextView;
        this.totalMinutesTextView = totalMinutesTextView;
    }
}
