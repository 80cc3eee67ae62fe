/*
 * Shows the statistics screen, with a daily section (time, circle, bar and counter) and a weekly
 * section with one progress view per weekday. onCreateView inflates the layout and binds every
 * required child, failing fast with the first missing ID. onViewCreated styles the circle and
 * subscribes to the view model's three LiveData streams, each of which writes into the stored
 * binding. The binding lives only between onCreateView and onDestroyView, and the observers use
 * the view lifecycle owner so they stop before it is cleared. The view model is read through
 * getViewModel after injection in onCreate.
 */
package app.stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import app.evdadex.R;
import app.evdadex.design.components.CircleProgressBar;
import app.evdadex.widget.WeeklyProgressView;

import dagger.android.support.AndroidSupportInjection;

import com.dd.ShadowLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.evdadex.screens.SectionDailyBinding;
import app.evdadex.screens.SectionWeeklyBinding;

import databinding.FragmentStatsBinding;

import touch.ProgressBarAnimation;

public final class StatsFragment extends Fragment {
    /**
     * Holds the inflated views and is non-null only from onCreateView until onDestroyView. The
     * observers read it without a null check.
     */
    public FragmentStatsBinding binding;
    /**
     * Filled by injection and read through getViewModel, which throws while it is still unset.
     */
    public StatsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails at once if the inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is still passed so the root's layout parameters are
        // resolved against it.
        View view = inflater.inflate(R.layout.fragment_stats, container, false);
        // id records which required view is missing. Each failed lookup below overwrites it with
        // that view's ID so that a throw at the end can name it.
        int id = R.id.collapsingToolbarLayout;
        // The toolbar is checked first and outside the nested chain, so its absence throws right
        // here.
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsingToolbarLayout);
        if (collapsingToolbarLayout == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The lookups below nest in a fixed order, so only the first missing view is reported. For
        // example, if section1 exists but dailyDescription does not, id becomes
        // R.id.dailyDescription and the final throw names that resource.
        int section1Id = R.id.section1;
        View section1 = ViewBindings.findChildViewById(view, R.id.section1);
        if (section1 != null) {
            int dailyDescriptionId = R.id.dailyDescription;
            TextView dailyDescription = (TextView) ViewBindings.findChildViewById(section1, R.id.dailyDescription);
            if (dailyDescription != null) {
                // section1 is treated as the ShadowLayout root of the daily section. A section1 of
                // another type fails with ClassCastException rather than the missing-view message.
                ShadowLayout shadowLayout = (ShadowLayout) section1;
                int dailyStatsTitleId = R.id.dailyStatsTitle;
                TextView dailyStatsTitle = (TextView) ViewBindings.findChildViewById(section1, R.id.dailyStatsTitle);
                if (dailyStatsTitle != null) {
                    int taskDailyProgressBarId = R.id.taskDailyProgressBar;
                    ProgressBar taskDailyProgressBar = (ProgressBar) ViewBindings.findChildViewById(section1, R.id.taskDailyProgressBar);
                    if (taskDailyProgressBar != null) {
                        int taskDailyProgressCircleId = R.id.taskDailyProgressCircle;
                        CircleProgressBar taskDailyProgressCircle = (CircleProgressBar) ViewBindings.findChildViewById(section1, R.id.taskDailyProgressCircle);
                        if (taskDailyProgressCircle != null) {
                            int taskDailyProgressCounterId = R.id.taskDailyProgressCounter;
                            TextView taskDailyProgressCounter = (TextView) ViewBindings.findChildViewById(section1, R.id.taskDailyProgressCounter);
                            if (taskDailyProgressCounter != null) {
                                int timeDecorationId = R.id.timeDecoration;
                                TextView timeDecoration = (TextView) ViewBindings.findChildViewById(section1, R.id.timeDecoration);
                                if (timeDecoration != null) {
                                    int totalHoursTextViewId = R.id.totalHoursTextView;
                                    TextView totalHoursTextView = (TextView) ViewBindings.findChildViewById(section1, R.id.totalHoursTextView);
                                    if (totalHoursTextView != null) {
                                        int totalMinutesTextViewId = R.id.totalMinutesTextView;
                                        TextView totalMinutesTextView = (TextView) ViewBindings.findChildViewById(section1, R.id.totalMinutesTextView);
                                        if (totalMinutesTextView != null) {
                                            // section1's ShadowLayout fills both the first and the
                                            // third constructor arguments.
                                            SectionDailyBinding sectionDailyBinding = new SectionDailyBinding(shadowLayout, dailyDescription, shadowLayout, dailyStatsTitle, taskDailyProgressBar, taskDailyProgressCircle, taskDailyProgressCounter, timeDecoration, totalHoursTextView, totalMinutesTextView);
                                            int section2Id = R.id.section2;
                                            // section2 is looked up in the whole fragment view,
                                            // while its children are looked up inside section2.
                                            View section2 = ViewBindings.findChildViewById(view, R.id.section2);
                                            if (section2 != null) {
                                                int fridayProgressId = R.id.fridayProgress;
                                                WeeklyProgressView fridayProgress = (WeeklyProgressView) ViewBindings.findChildViewById(section2, R.id.fridayProgress);
                                                if (fridayProgress != null) {
                                                    int mondayProgressId = R.id.mondayProgress;
                                                    WeeklyProgressView mondayProgress = (WeeklyProgressView) ViewBindings.findChildViewById(section2, R.id.mondayProgress);
                                                    if (mondayProgress != null) {
                                                        int saturdayProgressId = R.id.saturdayProgress;
                                                        WeeklyProgressView saturdayProgress = (WeeklyProgressView) ViewBindings.findChildViewById(section2, R.id.saturdayProgress);
                                                        if (saturdayProgress != null) {
                                                            int sundayProgressId = R.id.sundayProgress;
                                                            WeeklyProgressView sundayProgress = (WeeklyProgressView) ViewBindings.findChildViewById(section2, R.id.sundayProgress);
                                                            if (sundayProgress != null) {
                                                                int thursdayProgressId = R.id.thursdayProgress;
                                                                WeeklyProgressView thursdayProgress = (WeeklyProgressView) ViewBindings.findChildViewById(section2, R.id.thursdayProgress);
                                                                if (thursdayProgress != null) {
                                                                    int totalWeekCountId = R.id.totalWeekCount;
                                                                    TextView totalWeekCount = (TextView) ViewBindings.findChildViewById(section2, R.id.totalWeekCount);
                                                                    if (totalWeekCount != null) {
                                                                        int tuesdayProgressId = R.id.tuesdayProgress;
                                                                        WeeklyProgressView tuesdayProgress = (WeeklyProgressView) ViewBindings.findChildViewById(section2, R.id.tuesdayProgress);
                                                                        if (tuesdayProgress != null) {
                                                                            int wednesdayProgressId = R.id.wednesdayProgress;
                                                                            WeeklyProgressView wednesdayProgress = (WeeklyProgressView) ViewBindings.findChildViewById(section2, R.id.wednesdayProgress);
                                                                            if (wednesdayProgress != null) {
                                                                                int weeklyCompletedImageId = R.id.weeklyCompletedImage;
                                                                                ImageView weeklyCompletedImage = (ImageView) ViewBindings.findChildViewById(section2, R.id.weeklyCompletedImage);
                                                                                if (weeklyCompletedImage != null) {
                                                                                    int weeklyProgressTextViewId = R.id.weeklyProgressTextView;
                                                                                    TextView weeklyProgressTextView = (TextView) ViewBindings.findChildViewById(section2, R.id.weeklyProgressTextView);
                                                                                    if (weeklyProgressTextView != null) {
                                                                                        int weeklyStatsTitleId = R.id.weeklyStatsTitle;
                                                                                        TextView weeklyStatsTitle = (TextView) ViewBindings.findChildViewById(section2, R.id.weeklyStatsTitle);
                                                                                        if (weeklyStatsTitle != null) {
                                                                                            // section2 is cast to ShadowLayout only after all
                                                                                            // eleven of its children were found.
                                                                                            SectionWeeklyBinding sectionWeeklyBinding = new SectionWeeklyBinding((ShadowLayout) section2, fridayProgress, mondayProgress, saturdayProgress, sundayProgress, thursdayProgress, totalWeekCount, tuesdayProgress, wednesdayProgress, weeklyCompletedImage, weeklyProgressTextView, weeklyStatsTitle);
                                                                                            // Stores the binding in the field before returning
                                                                                            // its root, which is the inflated view itself cast
                                                                                            // to CoordinatorLayout. onViewCreated relies on this
                                                                                            // field being set.
                                                                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) (this.binding = new FragmentStatsBinding((CoordinatorLayout) view, collapsingToolbarLayout, sectionDailyBinding, sectionWeeklyBinding)).root;
                                                                                            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
                                                                                            return coordinatorLayout;
                                                                                        }
                                                                                        // Reaching here means weeklyStatsTitle was missing.
                                                                                        // The else branches below record the ID of whichever
                                                                                        // earlier lookup in section2 failed.
                                                                                        id = weeklyStatsTitleId;
                                                                                    } else {
                                                                                        id = weeklyProgressTextViewId;
                                                                                    }
                                                                                } else {
                                                                                    id = weeklyCompletedImageId;
                                                                                }
                                                                            } else {
                                                                                id = wednesdayProgressId;
                                                                            }
                                                                        } else {
                                                                            id = tuesdayProgressId;
                                                                        }
                                                                    } else {
                                                                        id = totalWeekCountId;
                                                                    }
                                                                } else {
                                                                    id = thursdayProgressId;
                                                                }
                                                            } else {
                                                                id = sundayProgressId;
                                                            }
                                                        } else {
                                                            id = saturdayProgressId;
                                                        }
                                                    } else {
                                                        id = mondayProgressId;
                                                    }
                                                } else {
                                                    id = fridayProgressId;
                                                }
                                                // Missing views inside section2 are reported here,
                                                // with the ID resolved against section2's resources.
                                                // A missing section2 itself, or a missing daily
                                                // view, falls through to the throw at the end.
                                                String resourceName = section2.getResources().getResourceName(id);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            }
                                            id = section2Id;
                                        } else {
                                            id = totalMinutesTextViewId;
                                        }
                                    } else {
                                        id = totalHoursTextViewId;
                                    }
                                } else {
                                    id = timeDecorationId;
                                }
                            } else {
                                id = taskDailyProgressCounterId;
                            }
                        } else {
                            id = taskDailyProgressCircleId;
                        }
                    } else {
                        id = taskDailyProgressBarId;
                    }
                } else {
                    id = dailyStatsTitleId;
                }
            } else {
                id = dailyDescriptionId;
            }
        } else {
            id = section1Id;
        }
        // Single exit for every missing view outside section2. id holds the first ID that failed,
        // and it is turned into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentStatsBinding fragmentStatsBinding = this.binding;
        // binding was set in onCreateView, which runs just before this callback. This check turns
        // a missing binding into an immediate failure instead of a later one inside an observer.
        Intrinsics.checkNotNull(fragmentStatsBinding);
        CircleProgressBar circleProgressBar = ((SectionDailyBinding) fragmentStatsBinding.dailySection).progressCircle;
        // Styles the daily circle before any data arrives. invalidate then asks it to redraw with
        // the new width and color.
        circleProgressBar.setProgressWidth(12);
        circleProgressBar.setProgressColor(R.color.colorCandyLight);
        circleProgressBar.invalidate();
        // The observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and never touch binding after onDestroyView sets it to null. Each new view
        // registers a fresh set.
        this.getViewModel().weekProgress.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each value updates a single weekday's view. The view model emits one
                // WeekProgress per stored entry, so one change of the week's entries can arrive
                // here several times in a row.
                StatsViewModel.WeekProgress weekProgress = (StatsViewModel.WeekProgress) o;
                WeeklyProgressView dayView;
                // Calendar.DAY_OF_WEEK numbering: 1 = Sunday ... 7 = Saturday
                switch (weekProgress.dayNumber) {
                    case 1:
                        dayView = ((SectionWeeklyBinding) StatsFragment.this.binding.weeklySection).sundayProgress;
                        break;
                    case 2:
                        dayView = ((SectionWeeklyBinding) StatsFragment.this.binding.weeklySection).mondayProgress;
                        break;
                    case 3:
                        dayView = ((SectionWeeklyBinding) StatsFragment.this.binding.weeklySection).tuesdayProgress;
                        break;
                    case 4:
                        dayView = ((SectionWeeklyBinding) StatsFragment.this.binding.weeklySection).wednesdayProgress;
                        break;
                    case 5:
                        dayView = ((SectionWeeklyBinding) StatsFragment.this.binding.weeklySection).thursdayProgress;
                        break;
                    case 6:
                        dayView = ((SectionWeeklyBinding) StatsFragment.this.binding.weeklySection).fridayProgress;
                        break;
                    case 7:
                        dayView = ((SectionWeeklyBinding) StatsFragment.this.binding.weeklySection).saturdayProgress;
                        break;
                    // Day numbers outside 1..7 are dropped without changing any view.
                    default:
                        return;
                }
                // For example, WeekProgress(2, 3, 8) sets mondayProgress to 3 of a target of 8.
                dayView.setProgress(weekProgress.currentStreak, weekProgress.targetStreak);
            }
        });
        this.getViewModel().todayProgress.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                StatsViewModel.TodayProgress todayProgress = (StatsViewModel.TodayProgress) o;
                // progress is treated as milliseconds by the divisions below.
                long progress = todayProgress.progress;
                // Hours and minutes are split from the same total. For 5,400,000: 5,400,000 /
                // 3,600,000 = 1 hour, and 5,400,000 / 60,000 = 90, with 90 % 60 = 30 minutes. The
                // % 24 wraps whole days, so 25 hours shows as 01.
                int hours = (int) (progress / 3600000) % 24;
                int minutes = (int) (progress / 60000) % 60;
                SectionDailyBinding dailySection = (SectionDailyBinding) StatsFragment.this.binding.dailySection;
                // %02d pads to two digits, so 1 hour and 5 minutes show as 01 and 05.
                dailySection.totalHoursTextView.setText(String.format("%02d", hours));
                dailySection.totalMinutesTextView.setText(String.format("%02d", minutes));
                // The circle and the description both take the already-truncated int percentage.
                // The counter joins the truncated streak values, for example 3/8.
                dailySection.progressCircle.setProgress(todayProgress.percentage);
                dailySection.progressCounter.setText(todayProgress.currentStreak + "/" + todayProgress.targetStreak);
                String template = StatsFragment.this.getString(R.string.you_completed_x_your_daily_progress);
                dailySection.dailyDescription.setText(String.format(template, todayProgress.percentage));
                ProgressBar progressBar = dailySection.progressBar;
                // The bar animates from 0 to the percentage over 1.5 seconds on each update, so
                // every new value replays from empty rather than from the previous level.
                Animation animation = new ProgressBarAnimation(progressBar, 0.0F, (float) todayProgress.percentage);
                animation.setDuration(1500L);
                progressBar.startAnimation(animation);
            }
        });
        this.getViewModel().weekTotals.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // The pair carries the week's completed count first and its target second, both as
                // boxed numbers.
                Pair totals = (Pair) o;
                int completed = ((Number) totals.getFirst()).intValue();
                int target = ((Number) totals.getSecond()).intValue();
                // For example, 7 of 20 gives 35.0, formatted with no decimals as 35. %.0f rounds,
                // so 1 of 3 shows as 33 and 2 of 3 as 67.
                String percentage = String.format("%.0f", completed * 100.0 / target);
                SectionWeeklyBinding weeklySection = (SectionWeeklyBinding) StatsFragment.this.binding.weeklySection;
                weeklySection.totalWeekCount.setText(String.valueOf(completed));
                // The grey icon stays until completed reaches the target. Any completed count
                // equal to or above the target shows the achieved icon.
                weeklySection.weeklyCompletedImage.setImageResource(completed < target ? R.drawable.ic_achieved_grey : R.drawable.ic_achieved);
                String template = StatsFragment.this.getString(R.string.you_completed_x_your_weekly_progress);
                // Unlike the daily text, the weekly template receives the percentage as an
                // already-formatted string.
                weeklySection.weeklyProgressTextView.setText(String.format(template, percentage));
            }
        });
    }

    /**
     * Returns the injected view model. The Kotlin helper throws
     * UninitializedPropertyAccessException when it is unset, so the trailing throw is not reached.
     */
    public final StatsViewModel getViewModel() {
        StatsViewModel statsViewModel = this.viewModel;
        if (statsViewModel != null) {
            return statsViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView and onViewCreated, which read the view model
        // through getViewModel.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to release the old view
        // tree. The next onCreateView builds a new one.
        this.binding = null;
    }
}
