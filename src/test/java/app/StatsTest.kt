/*
 * Robolectric checks of the Stats tab. Each case seeds Room with focus milliseconds per day of the
 * current week, then opens MainActivity on the Stats item. It then checks the daily and weekly
 * sections against numbers worked out from those milliseconds. statsTab does the seeding, the
 * navigation and the waiting, and the small extensions reach into the fragment's binding;
 * destroyScreens in tearDown runs after every case.
 */
package app

import android.os.Looper
import android.widget.TextView
import androidx.room.Room
import app.dalnevo.data.source.AppDatabase
import app.evdadex.R
import app.evdadex.destroyScreens
import app.evdadex.startScreen
import app.evdadex.ui.MainActivity
import app.evdadex.widget.WeeklyProgressView
import app.model.DayProgressEntity
import app.stats.StatsFragment
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesHelper

@RunWith(RobolectricTestRunner::class)
class StatsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val now = Calendar.getInstance()
    private val today = now.get(Calendar.DAY_OF_WEEK)
    /**
     * A day of the same week that is never today: Calendar.SUNDAY is 1, so this is Sunday unless
     * today is Sunday, and then it is Monday.
     */
    private val otherDay = if (today == Calendar.SUNDAY) Calendar.MONDAY else Calendar.SUNDAY

    @After
    fun tearDown() = destroyScreens()

    // Stores focus time per day of this week, opens the Stats tab and waits until the weekly total is shown.
    private fun statsTab(vararg days: Pair<Int, Long>): StatsFragment {
        // Rows go in through a separate handle on the same database name before the activity
        // starts, and that handle is closed before the app opens the file. Every row shares this
        // week's WEEK_OF_YEAR and weekYear, the same key that TimerTest's today() queries.
        Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build().apply {
            runBlocking {
                for ((day, millis) in days) {
                    progressDao().insertProgress(DayProgressEntity(0, now.get(Calendar.WEEK_OF_YEAR), now.weekYear, day, false, millis))
                }
            }
            close()
        }
        val activity = startScreen(MainActivity::class.java).get()
        activity.binding.bottomNavigation.selectedItemId = R.id.menuStats
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as StatsFragment
        val end = System.currentTimeMillis() + 10_000
        // The stats arrive off the main thread, so the loop idles the main looper and sleeps in
        // turns until the weekly text is filled or ten seconds pass. A timeout asserts nothing
        // here; the value checks fail instead.
        while (fragment.weekly().weeklyProgressTextView.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Advances the looper clock two more seconds, so anything posted with a delay after the
        // text appears has run before any view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return fragment
    }

    private fun StatsFragment.daily() = binding.dailySection
    private fun StatsFragment.weekly() = binding.weeklySection
    private fun StatsFragment.dayBar(day: Int): WeeklyProgressView = with(weekly()) {
        // Calendar.SUNDAY is 1 and SATURDAY is 7, so day - 1 indexes this Sunday-first list.
        listOf(sundayProgress, mondayProgress, tuesdayProgress, wednesdayProgress, thursdayProgress, fridayProgress, saturdayProgress)[day - 1]
    }
    private fun WeeklyProgressView.count() = findViewById<TextView>(R.id.dayCountTextView)!!.text.toString()

    // Defaults: 25 min sessions, 4 h daily target = 9 sessions a day, 45 a week.
    @Test
    fun showsTodayAndThisWeekFromStoredProgress() {
        // Today has 5_400_000 ms, which is 90 min: shown as 01 and 30, and 3 whole 25-minute
        // sessions. The percent follows time: 5_400_000 of 14_400_000 is 37.5, shown as 37, and
        // the ring takes 37 × 3.6 = 133.2 degrees. The other day's 75 min is also 3 sessions, so
        // the week has 6 of 45, which is 13%, and the grey icon stays.
        val stats = statsTab(today to 5_400_000L, otherDay to 4_500_000L)
        with(stats.daily()) {
            assertEquals("01", totalHoursTextView.text.toString())
            assertEquals("30", totalMinutesTextView.text.toString())
            assertEquals("3/9", progressCounter.text.toString())
            assertEquals("You completed 37% of your daily target", dailyDescription.text.toString())
            assertEquals(37, progressBar.progress)
            assertEquals(37 * 3.6f, progressCircle.progress, 0.01f)
        }
        assertEquals("3", stats.dayBar(today).count())
        assertEquals("3", stats.dayBar(otherDay).count())
        with(stats.weekly()) {
            assertEquals("6", totalWeekCount.text.toString())
            assertEquals("You completed 13% of your weekly target", weeklyProgressTextView.text.toString())
            assertEquals(R.drawable.ic_achieved_grey, shadowOf(weeklyCompletedImage.drawable).createdFromResId)
        }
    }

    @Test
    fun withoutARowForTodayTheDailySectionKeepsItsDefaults() {
        // 150 min on another day is 6 sessions, for that day's bar and for the week. Today's
        // fields keep their layout defaults, including a bare 0 counter rather than 0/9.
        val stats = statsTab(otherDay to 9_000_000L)
        with(stats.daily()) {
            assertEquals("00", totalHoursTextView.text.toString())
            assertEquals("00", totalMinutesTextView.text.toString())
            assertEquals("0", progressCounter.text.toString())
            assertEquals(0, progressBar.progress)
        }
        assertEquals("6", stats.dayBar(otherDay).count())
        assertEquals("6", stats.weekly().totalWeekCount.text.toString())
    }

    // 30 min sessions (work index 3) against a 4 h target (daily-target index 0): 8 sessions a day, 40 a week.
    @Test
    fun reachingTheTargetsFillsTheDayAndShowsTheWeekAchieved() {
        PreferencesHelper.setWorkDurationIndex(app, 3)
        PreferencesHelper.saveSelection(app, 0)
        // Today and the first four other days of 1..7 each get 14_400_000 ms, the full 4 h. At
        // 30-minute sessions that is 240 / 30 = 8 a day, and five such days make the 40 a week, so
        // both reach 100%.
        val days = (listOf(today) + (1..7).filter { it != today }.take(4)).map { it to 14_400_000L }
        val stats = statsTab(*days.toTypedArray())
        with(stats.daily()) {
            assertEquals("8/8", progressCounter.text.toString())
            assertEquals("You completed 100% of your daily target", dailyDescription.text.toString())
        }
        with(stats.weekly()) {
            assertEquals("40", totalWeekCount.text.toString())
            assertEquals("You completed 100% of your weekly target", weeklyProgressTextView.text.toString())
            assertEquals(R.drawable.ic_achieved, shadowOf(weeklyCompletedImage.drawable).createdFromResId)
        }
    }
}
