/*
 * Main screen that hosts four tab fragments in one container, switched from a bottom navigation
 * bar, and reacts to events from the injected MainViewModel. onCreate injects dependencies, binds
 * the layout by hand, creates the fragments and shows the tasks one first, then subscribes to the
 * view model's streams. Each observer turns an event into a dialog, a badge change, a started
 * activity or a delayed action, while the progress stream updates the hours text.
 * onNavigationItemSelected picks a fragment for a menu id, logs a screen event and calls
 * showFragment.
 */
package app.evdadex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Fade;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.navigation.s_2;

import app.evdadex.R;
import app.evdadex.widget.BottomNavigation;
import app.evdadex.design.components.SnackBarView;
import app.evdadex.ui.purpose.PurposeActivity;
import app.evdadex.ui.tasks.todo.details.TaskDetailsActivity;

import app.tracking.AnalyticsTracker;
import app.tracking.Tracker;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import g.w_2;

import dagger.android.AndroidInjection;

import java.util.Arrays;

import app.learning.LearnFragment;

import main.MainViewModel;
import main.PremiumClickListener;

import app.settings.SettingsFragment;

import events.EventObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import qg.k_2;

import ui.RatingDialogFragment;

import app.evdadex.screens.FragmentLearnBinding;

import app.sheet.SheetDialogFragment;

import app.stats.StatsFragment;

import workspace.WorkspaceFragment;

public final class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    public static final int DEFAULT_ID;

    /**
     * Set by AndroidInjection.inject in onCreate and read through getAmplitudeAnalyticsHelper,
     * which throws if the field is still unset.
     */
    public AnalyticsTracker amplitudeAnalyticsHelper;
    /**
     * Also injected, and read through getMainViewModel.
     */
    public MainViewModel mainViewModel;
    public FragmentLearnBinding binding;
    /**
     * The tab fragments are created in onCreate and kept here, so switching tabs reuses the same
     * instances instead of building new ones.
     */
    public LearnFragment learnFragment;
    public SettingsFragment moreFragment;
    public StatsFragment statsFragment;
    public WorkspaceFragment tasksFragment;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Called by the bottom navigation for every tap; the return value decides whether the tapped
     * item becomes selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Fragment fragment;
        String event;

        k_2.f(menuItem, "menuItem");
        // Each of the four known ids picks its fragment and a screen name; any other id opens the
        // bottom sheet instead.
        switch (menuItem.getItemId()) {
            case R.id.menuTodo:
                fragment = tasksFragment;
                if (fragment == null) {
                    k_2.l("tasksFragment");
                    throw null;
                }
                event = "Todo visited";
                break;
            case R.id.menuLearn:
                fragment = learnFragment;
                if (fragment == null) {
                    k_2.l("learnFragment");
                    throw null;
                }
                event = "Learn visited";
                break;
            case R.id.menuMore:
                fragment = moreFragment;
                if (fragment == null) {
                    k_2.l("moreFragment");
                    throw null;
                }
                event = "More visited";
                break;
            case R.id.menuStats:
                fragment = statsFragment;
                if (fragment == null) {
                    k_2.l("statsFragment");
                    throw null;
                }
                event = "Stats visited";
                break;
            default:
                // Returning false tells BottomNavigationView not to mark this item as selected, so
                // the current tab stays highlighted while the sheet is shown.
                getAmplitudeAnalyticsHelper().trackTaskTriggered("Bottom navigation");
                // The sheet is shown in the support fragment manager under the tag bottom.
                new SheetDialogFragment().show(getSupportFragmentManager(), "bottom");
                return false;
        }
        // The screen event is logged before the swap; for example, choosing menuStats records
        // Stats visited.
        Tracker.TrackerDefaults.trackScreen(getAmplitudeAnalyticsHelper(), event, null, 2, null);
        showFragment(fragment);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are set before anything in
        // this method reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent and bound by hand below, and its root becomes
        // the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always holds the id being looked up, so the exception at the end names the
        // first view that could not be found.
        int missingId = R.id.appbarLayout;
        FragmentLearnBinding inflate = null;
        ConstraintLayout root = null;
        AppBarLayout appbarLayout = (AppBarLayout) s_2.F(view, R.id.appbarLayout);
        if (appbarLayout != null) {
            missingId = R.id.bottom_navigation;
            BottomNavigation navigation = (BottomNavigation) s_2.F(view, R.id.bottom_navigation);
            if (navigation != null) {
                missingId = R.id.daysCompletedHoursTextView;
                TextView daysCompletedHoursTextView = (TextView) s_2.F(view, R.id.daysCompletedHoursTextView);
                if (daysCompletedHoursTextView != null) {
                    missingId = R.id.mainContainer;
                    FrameLayout mainContainer = (FrameLayout) s_2.F(view, R.id.mainContainer);
                    if (mainContainer != null) {
                        missingId = R.id.mainToolbar;
                        MaterialToolbar mainToolbar = (MaterialToolbar) s_2.F(view, R.id.mainToolbar);
                        if (mainToolbar != null) {
                            // root is assigned before the last two lookups, so it can be set while
                            // inflate stays null; the check below throws before root is used.
                            root = (ConstraintLayout) view;
                            missingId = R.id.premiumButton;
                            ImageView premiumButton = (ImageView) s_2.F(view, R.id.premiumButton);
                            if (premiumButton != null) {
                                missingId = R.id.takeActionSnackBar;
                                SnackBarView takeActionSnackBar = (SnackBarView) s_2.F(view, R.id.takeActionSnackBar);
                                if (takeActionSnackBar != null) {
                                    inflate = new FragmentLearnBinding(root, appbarLayout, navigation,
                                            daysCompletedHoursTextView, mainContainer, mainToolbar, root,
                                            premiumButton, takeActionSnackBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // With every view present, inflate is set, so this throws only for a missing view; a
        // layout lacking premiumButton, for example, fails with that name.
        if (inflate == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        this.binding = inflate;

        setContentView(root);

        FragmentLearnBinding binding = this.binding;
        if (binding != null) {
            ((BottomNavigation) binding.bottomNavigation).setOnNavigationItemSelectedListener(this);

            // The tab fragments are built anew on each onCreate, and showing tasksFragment
            // replaces whatever the container held, so each creation starts on the tasks tab.
            tasksFragment = new WorkspaceFragment();
            learnFragment = new LearnFragment();
            statsFragment = new StatsFragment();
            moreFragment = new SettingsFragment();
            WorkspaceFragment tasksFragment = this.tasksFragment;
            if (tasksFragment == null) {
                k_2.l("tasksFragment");
                throw null;
            }
            showFragment(tasksFragment);

            MainViewModel mainViewModel = getMainViewModel();
            // A rating event opens RatingDialogFragment carrying a RequestReviewAction bound to
            // this activity as its reviewAction.
            mainViewModel.ratingDialogEvent.observe(this,
                    new EventObserver<Unit>(
                            new Function1() {
                                @Override
                                public Object invoke(Object p1) {
                                    k_2.f((Unit) p1, "it");
                                    RatingDialogFragment ratingDialogFragment = new RatingDialogFragment();
                                    ratingDialogFragment.reviewAction = new RequestReviewAction(MainActivity.this);
                                    ratingDialogFragment.show(getSupportFragmentManager(), "rating_dialog");
                                    return Unit.INSTANCE;
                                }
                            }));
            // The badge lives inside the second bottom-navigation item; true shows it and false
            // removes it from the layout.
            mainViewModel.notificationsBadge.observe(this,
                    new EventObserver<Boolean>(
                            new Function1() {
                                @Override
                                public Object invoke(Object show) {
                                    boolean visible = (Boolean) show;
                                    FragmentLearnBinding binding = MainActivity.this.binding;
                                    if (binding != null) {
                                        // getItemView looks the item up by position, so the badge
                                        // follows whichever menu item sits second.
                                        View badge = binding.bottomNavigation.getItemView(1)
                                                .findViewById(R.id.notifications_badge);
                                        k_2.e(badge, "getViewAtPosition(1).fin\u2026R.id.notifications_badge)");
                                        badge.setVisibility(visible ? View.VISIBLE : View.GONE);
                                        return Unit.INSTANCE;
                                    }
                                    k_2.l("binding");
                                    throw null;
                                }
                            }));
            // Opening purpose starts PurposeActivity with no extras.
            mainViewModel.openPurposeEvent.observe(this,
                    new EventObserver<Unit>(
                            new Function1() {
                                @Override
                                public Object invoke(Object p1) {
                                    k_2.f((Unit) p1, "it");
                                    startActivity(new Intent(MainActivity.this,
                                            PurposeActivity.class));
                                    return Unit.INSTANCE;
                                }
                            }));
            mainViewModel.openTaskEvent.observe(this,
                    new EventObserver<String>(
                            new Function1() {
                                @Override
                                public Object invoke(Object taskId) {
                                    k_2.f((String) taskId, "taskId");
                                    Activity activity = MainActivity.this;
                                    Intent intent = new Intent(MainActivity.this,
                                            TaskDetailsActivity.class);
                                    // TaskDetailsActivity receives the id under the extra key
                                    // task_id.
                                    intent.putExtra("task_id", (String) taskId);
                                    activity.startActivity(intent);
                                    return Unit.INSTANCE;
                                }
                            }));
            mainViewModel.takeActionEvent.observe(this,
                    new EventObserver<String>(
                            new Function1() {
                                @Override
                                public Object invoke(Object action) {
                                    k_2.f((String) action, "action");
                                    // The action is passed on 1000 ms after the event through a
                                    // Handler created on the observing thread, which for LiveData
                                    // observers is the main thread.
                                    new Handler().postDelayed(new w_2(MainActivity.this,
                                            (String) action, 6), 1000);
                                    return Unit.INSTANCE;
                                }
                            }));
            // progress arrives as milliseconds and is shown as hours.minutes in
            // daysCompletedHoursTextView.
            mainViewModel.progress.observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    Long progress = (Long) o;
                    k_2.e(progress, "progress");
                    long updates = progress;
                    // Hours wrap at 24 and minutes at 60, so whole days are dropped: 90,000,000 ms
                    // (25 h) shows as 1.00.
                    int hours = (int) (updates / (60*60*1000)) % 24;
                    int minutes = (int) (updates / (60*1000)) % 60;
                    Integer valueOf = hours;
                    Integer valueOf2 = minutes;
                    int intValue = valueOf.intValue();
                    int intValue2 = valueOf2.intValue();
                    FragmentLearnBinding binding = MainActivity.this.binding;
                    if (binding != null) {
                        // Minutes always take two digits: 3,900,000 ms (1 h 5 min) shows 1.05.
                        String minutesText = String.format("%02d",
                                Arrays.copyOf(new Object[] { intValue2 }, 1));
                        k_2.e(minutesText, "format(format, *args)");
                        binding.daysCompletedHoursTextView.setText(intValue +
                                "." +
                                minutesText);
                    } else {
                        k_2.l("binding");
                        throw null;
                    }
                }
            });
            // The premium button is wired last, after all observers, and its clicks go to
            // PremiumClickListener with this activity.
            binding = this.binding;
            if (binding != null) {
                ((ImageView) binding.premiumButton).setOnClickListener(new PremiumClickListener(this,0));
            } else {
                k_2.l("binding");
                throw null;
            }
        } else {
            k_2.l("binding");
            throw null;
        }
    }

    /**
     * Each call replaces whatever sits in mainContainer without adding to the back stack, so Back
     * leaves the activity rather than returning to an earlier tab.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fade fade = new Fade();
        fade.setDuration(400);
        // The fade is set on the incoming fragment only, and a reused fragment gets a fresh Fade
        // on each call.
        fragment.setEnterTransition(fade);
        fragmentTransaction.replace(R.id.mainContainer, fragment);
        // commit schedules the transaction rather than running it at once, so the new fragment is
        // not yet attached when this method returns.
        fragmentTransaction.commit();
    }

    public final AnalyticsTracker getAmplitudeAnalyticsHelper() {

        // Never returns null; an uninjected field ends in an exception.
        AnalyticsTracker tracker = this.amplitudeAnalyticsHelper;
        if (tracker != null) {
            return tracker;
        }
        k_2.l("amplitudeAnalyticsHelper");
        throw null;
    }

    public final MainViewModel getMainViewModel() {

        // Follows the same rule as getAmplitudeAnalyticsHelper, here for the injected view model.
        MainViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel != null) {
            return mainViewModel;
        }
        k_2.l("mainViewModel");
        throw null;
    }


}
