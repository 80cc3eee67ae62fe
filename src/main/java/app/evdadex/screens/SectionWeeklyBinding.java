/*
 * Carries the views of the weekly progress card: one WeeklyProgressView per weekday, a completion
 * image, and texts for the title, week total and progress. The caller finds every view and passes
 * it to the constructor, which stores them unchanged.
 */
package app.evdadex.screens;

import android.widget.ImageView;
import android.widget.TextView;

import app.evdadex.widget.WeeklyProgressView;

import com.dd.ShadowLayout;

// View binding of layout section_weekly (this week's progress on the Stats tab).
public final class SectionWeeklyBinding {
    public final ShadowLayout root;
    public final WeeklyProgressView fridayProgress;
    public final WeeklyProgressView mondayProgress;
    public final WeeklyProgressView saturdayProgress;
    public final WeeklyProgressView sundayProgress;
    public final WeeklyProgressView thursdayProgress;
    public final TextView totalWeekCount;
    public final WeeklyProgressView tuesdayProgress;
    public final WeeklyProgressView wednesdayProgress;
    public final ImageView weeklyCompletedImage;
    public final TextView weeklyProgressTextView;
    public final TextView weeklyStatsTitle;

    /**
     * Day views arrive in alphabetical order (friday, monday, saturday, sunday, thursday, tuesday,
     * wednesday), with totalWeekCount placed among them, not in week order. All seven share one
     * type, so an argument in the wrong position still compiles and lands on the wrong day.
     */
    public SectionWeeklyBinding(ShadowLayout root, WeeklyProgressView fridayProgress, WeeklyProgressView mondayProgress,
                                WeeklyProgressView saturdayProgress, WeeklyProgressView sundayProgress,
                                WeeklyProgressView thursdayProgress, TextView totalWeekCount,
                                WeeklyProgressView tuesdayProgress, WeeklyProgressView wednesdayProgress,
                                ImageView weeklyCompletedImage, TextView weeklyProgressTextView, TextView weeklyStatsTitle) {
        this.root = root;
        this.fridayProgress = fridayProgress;
        this.mondayProgress = mondayProgress;
        this.saturdayProgress = saturdayProgress;
        this.sundayProgress = sundayProgress;
        this.thursdayProgress = thursdayProgress;
        this.totalWeekCount = totalWeekCount;
        this.tuesdayProgress = tuesdayProgress;
        this.wednesdayProgress = wednesdayProgress;
        this.weeklyCompletedImage = weeklyCompletedImage;
        this.weeklyProgressTextView = weeklyProgressTextView;
        this.weeklyStatsTitle = weeklyStatsTitle;
    }
}
