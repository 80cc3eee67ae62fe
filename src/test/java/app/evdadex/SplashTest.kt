/*
 * Checks where the splash screen routes: onboarding on a first start, the main screen once
 * settings_set is stored, and the timer screen when TimerService is reported as running. route()
 * keeps idling the main looper in real time, so database work the splash screen starts on other
 * threads can post its result back. The first test also requires today's progress row and the
 * lessons_set flag that seeding writes.
 */
package app.evdadex

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.evdadex.ui.MainActivity
import app.evdadex.ui.onboarding.OnboardingActivity
import app.evdadex.ui.splash.SplashActivity
import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.timer.service.TimerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesHelper

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Starts the splash screen and waits (up to 10 s of background work) for the screen it opens. */
    private fun route(): Pair<SplashActivity, Intent> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The deadline is in wall-clock time because background threads run for real and are not
        // driven by the looper.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent from the queue, so the first intent the
            // splash screen starts is returned and the loop stops.
            shadowOf(splash).nextStartedActivity?.let { return splash to it }
            // The short sleep lets worker threads make progress between looper runs.
            Thread.sleep(20)
        }
        throw AssertionError("splash opened no screen")
    }

    @Test
    fun firstStartCreatesTodayAndSeedsCourseThenOpensOnboarding() {
        val (splash, next) = route()
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        assertNotNull(splash.viewModel.dayProgress.value)
        // Lesson seeding may finish after routing, so the flag is awaited rather than asserted
        // once.
        waitFor { PreferencesHelper.prefs(app).getBoolean("lessons_set", false) }
    }

    @Test
    fun storedSettingsOpenMainAndRunningTimerOpensTimer() {
        // commit writes synchronously, so the flag is stored before the splash screen starts.
        PreferencesHelper.prefs(app).edit().putBoolean("settings_set", true).commit()
        assertEquals(MainActivity::class.java.name, route().second.component!!.className)

        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Robolectric's ActivityManager shadow reports this list as the running services;
        // settings_set is still true, so only the running timer changes the route.
        shadowOf(manager).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, TimerService::class.java)
        }))
        assertEquals(TimerActivity::class.java.name, route().second.component!!.className)
    }
}
