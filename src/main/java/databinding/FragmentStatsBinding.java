/*
 * Groups the stats screen's root coordinator layout and collapsing toolbar with nested bindings
 * for its daily and weekly sections, so each section's views are reached through that section's
 * own binding. It only stores what it is given, with no lookups or null checks of its own.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.evdadex.screens.SectionDailyBinding;
import app.evdadex.screens.SectionWeeklyBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

// View binding of layout fragment_stats (the Stats tab).
public final class FragmentStatsBinding {
    public final CoordinatorLayout root;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final SectionDailyBinding dailySection;
    public final SectionWeeklyBinding weeklySection;

    public FragmentStatsBinding(CoordinatorLayout root, CollapsingToolbarLayout collapsingToolbarLayout,
                                SectionDailyBinding dailySection, SectionWeeklyBinding weeklySection) {
        this.root = root;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.dailySection = dailySection;
        this.weeklySection = weeklySection;
    }
}
