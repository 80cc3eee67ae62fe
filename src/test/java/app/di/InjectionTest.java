/*
 * Checks, under Robolectric with the real MainApplication, that the dependency graph reaches every
 * kind of Android component and that stored settings read back through the helper accessors. The
 * first test fills a splash activity, a settings fragment hosted in a plain FragmentActivity, a
 * service and a receiver, compares the instances they share, then asks a newly built view-model
 * factory for every type it registers. The second writes setting indices and a workspace, reads
 * them back through several accessors and duration tables, and calls the analytics tracker once
 * per kind of event without asserting on it.
 */
package app.di;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.evdadex.MainApplication;
import app.evdadex.ui.splash.SplashActivity;
import app.evdadex.ui.timer.service.TimerService;
import app.evdadex.utils.learn.RebootBroadcastReceiver;
import app.settings.SettingsFragment;
import app.tracking.AnalyticsTracker;
import prefs.BreakDurations;
import prefs.PreferencesHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    /** The real application builds AppComponent; an activity, a fragment, a service and a receiver get their values. */
    @Test
    public void graphInjectsActivityFragmentServiceAndReceiver() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

        // Only create() runs, so viewModel must already be set once onCreate has finished.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertNotNull(splash.viewModel);

        // A bare FragmentActivity hosts the fragment so no app layout is needed; commitNow
        // attaches it synchronously, so its fields can be checked right after.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(settings, null).commitNow();
        assertNotNull(settings.viewModel);
        // The fragment's context must be the application object itself, not its host activity.
        assertSame(app, settings.context);

        TimerService service = new TimerService();
        // The service is made with new, so Android never runs its lifecycle; the application's
        // injector fills its fields directly.
        app.androidInjector().inject(service);
        assertNotNull(service.mProgressRepository);
        // The tracker is a singleton of the graph.
        assertSame(service.preferences, settings.viewModel.getAnalytics());

        RebootBroadcastReceiver receiver = new RebootBroadcastReceiver();
        // onReceive is called directly with an arbitrary action, so the receiver must fill its
        // fields inside onReceive whatever the intent says.
        receiver.onReceive(app, new Intent("app.evdadex.test"));
        assertNotNull(receiver.lessonAlarmManager);

        // The factory the injectors use serves each of the 13 ViewModels.
        ViewModelFactory factory = (ViewModelFactory) AppComponent.viewModelFactory((AppComponent) new AppComponent.AppBuilder(null).create(app));
        // Adding or removing a ViewModel binding changes this count and fails the test.
        assertEquals(13, factory.viewModelProviders.size());
        for (Class<?> type : factory.viewModelProviders.keySet()) {
            // getClass is compared by identity, so each key must produce an instance of exactly
            // that class, not a subclass.
            assertSame(type, factory.create(type.asSubclass(ViewModel.class)).getClass());
        }
    }

    /** What the settings screens store is what the timer, stats and analytics read. */
    @Test
    public void preferencesRoundTripAndAnalyticsTrack() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Indices are stored, not durations: work index 4 must map to 45 minutes in focusDurations
        // below.
        PreferencesHelper.setWorkDurationIndex(app, 4);
        PreferencesHelper.setShortBreakIndex(app, 0);
        PreferencesHelper.setLongBreakIndex(app, 3);
        // The saved selection is expected to be the daily target index checked below, where it
        // must pick 8 h (28,800,000 ms).
        PreferencesHelper.saveSelection(app, 2);
        PreferencesHelper.setWorkspace(app, "Work");
        // 45 * 60_000 = 2,700,000 ms; the list holds boxed values, so the int cast makes
        // assertEquals compare numbers rather than objects.
        assertEquals(45 * 60_000, (int) BreakDurations.focusDurations.get(PreferencesHelper.focusIndex(app)));
        // Two different accessors must reach one store: the default 1 differs from the stored 0,
        // so a read from the wrong file fails.
        assertEquals(0, PreferencesHelper.sharedPreferences(app).getInt("short_break_time", 1));
        // Same check as above: the default 2 differs from the stored 3.
        assertEquals(3, PreferencesHelper.prefs(app).getInt("long_break_time", 2));
        assertEquals(8 * 3_600_000, (int) BreakDurations.dailyTargetDurations.get(PreferencesHelper.getDailyTargetIndex(app)));
        assertEquals("Work", PreferencesHelper.getWorkspace(app));
        // No looper is idled, so setWorkspace must already have set the live value synchronously.
        assertEquals("Work", PreferencesHelper.workspaceLiveData.getValue());

        AnalyticsTracker tracker = new AnalyticsTracker(app);
        // The logger is initialized before any event is tracked; these calls only have to run
        // without throwing.
        tracker.getLogger().initialize(app, "test-key");
        tracker.track("Timer started");
        tracker.trackScreen("Home");
        tracker.trackTaskTriggered("Bottom navigation");
        tracker.sendUserProperties();
    }
}
