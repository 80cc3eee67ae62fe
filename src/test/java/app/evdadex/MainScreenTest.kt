/*
 * Drives MainActivity under Robolectric against a Room database named app_database, checking the
 * toolbar's focus time, bottom-navigation tab switching, the add-task sheet, the rating sheet, the
 * take-action snack bar, a navigation badge and the premium screen. Tests seed rows through their
 * own connection to that database and close it before the activity starts, then reopen it later to
 * check what the app wrote. Results that come from worker threads are awaited with waitFor, while
 * plain UI posts are flushed by idling the main looper. startScreen records each activity so the
 * @After hook destroys it before the next test.
 */
package app.evdadex

import android.os.Looper
import android.view.View
import androidx.room.Room
import app.dalnevo.data.source.AppDatabase
import app.evdadex.ui.MainActivity
import app.evdadex.ui.premium.PremiumActivity
import app.evdadex.ui.RequestReviewAction
import app.learning.LearnFragment
import app.lesson.source.LessonDataSource
import app.model.DayProgressEntity
import app.settings.SettingsFragment
import app.sheet.SheetDialogFragment
import app.stats.StatsFragment
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import lesson.LessonRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesHelper
import ui.Event
import ui.RatingDialogFragment
import workspace.WorkspaceFragment

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Queries are allowed on the main thread because Robolectric runs the test there; every call
     * opens a new connection that the caller must close.
     */
    private fun database() = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").allowMainThreadQueries().build()

    private fun start(): MainActivity = startScreen(MainActivity::class.java).get()

    @After
    fun tearDown() = destroyScreens()

    /**
     * The fragment now in the main container, that is, the visible tab.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.mainContainer)

    @Test
    fun toolbarShowsTodaysFocusTimeAndTabsSwitch() {
        val today = Calendar.getInstance()
        database().apply {
            runBlocking {
                // WEEK_OF_YEAR is paired with weekYear, not YEAR, so a row seeded in a week that
                // spans New Year still keys today correctly.
                progressDao().insertProgress(DayProgressEntity(0, today.get(Calendar.WEEK_OF_YEAR),
                    today.weekYear, today.get(Calendar.DAY_OF_WEEK), false, 3_900_000))
            }
            // Closed before the activity starts, so the app's own connection is the only one left
            // open.
            close()
        }
        val activity = start()
        // 3,900,000 ms = 65 min = 1 h 05 min, which is shown as "1.05" (hours.minutes), not the
        // decimal 1.08.
        waitFor { activity.binding.daysCompletedHoursTextView.text.toString() == "1.05" }
        // The to-do workspace is the first tab shown.
        assertTrue(activity.shown() is WorkspaceFragment)
        // menuTodo comes last, so the loop also checks switching back to the first tab.
        for ((item, type) in listOf(R.id.menuLearn to LearnFragment::class.java, R.id.menuStats to StatsFragment::class.java,
                R.id.menuMore to SettingsFragment::class.java, R.id.menuTodo to WorkspaceFragment::class.java)) {
            activity.binding.bottomNavigation.selectedItemId = item
            // The fragment transaction caused by the selection is posted, so the looper is idled
            // before the container is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(type.isInstance(activity.shown()))
        }
    }

    @Test
    fun addItemOpensSheetThatStoresTheTask() {
        val activity = start()
        activity.binding.bottomNavigation.selectedItemId = R.id.menuAdd
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is a dialog fragment found by its tag, not a fragment in the main container.
        val sheet = activity.supportFragmentManager.findFragmentByTag("bottom") as SheetDialogFragment
        // The padding spaces are typed on purpose: the stored title must come back trimmed to
        // "Write the report".
        sheet.getBinding().taskInput.setText("  Write the report ")
        sheet.getBinding().addButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet closes once the looper runs, but the insert may finish later on another
        // thread, hence the polling wait below.
        assertNull(activity.supportFragmentManager.findFragmentByTag("bottom"))
        val db = database()
        waitFor { runBlocking { db.taskDao().getIncompleteTasksOnce() }.any { it.title == "Write the report" } }
        db.close()
    }

    @Test
    fun eventsShowRatingHintBadgeAndPremium() {
        val today = Calendar.getInstance()
        database().apply {
            runBlocking {
                // initLessons runs on the test's own connection inside runBlocking, so the lessons
                // exist before the activity opens the database.
                LessonRepository(app, LessonDataSource(lessonDao())).initLessons()
                // The flag is true with 0 ms of focus, so the flag alone marks today's target as
                // reached.
                progressDao().insertProgress(DayProgressEntity(0, today.get(Calendar.WEEK_OF_YEAR),
                    today.weekYear, today.get(Calendar.DAY_OF_WEEK), true, 0))
            }
            close()
        }
        val activity = start()
        // Today's target is reached and the user has not answered yet: the rating sheet opens.
        waitFor { activity.supportFragmentManager.findFragmentByTag("rating_dialog") != null }
        val rating = activity.supportFragmentManager.findFragmentByTag("rating_dialog") as RatingDialogFragment
        assertTrue(rating.reviewAction is RequestReviewAction)
        // Cancel counts as an answer: isRated becomes true, rating_status is stored as 1 and the
        // sheet closes.
        rating.requireView().findViewById<View>(R.id.cancelButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PreferencesHelper.isRated(app))
        // The default 0 differs from the expected 1, so a missing write fails here.
        assertEquals(1, PreferencesHelper.getPreferences(app).getInt("rating_status", 0))
        assertNull(activity.supportFragmentManager.findFragmentByTag("rating_dialog"))
        // Rate runs the in-app review (Play's library; without the store its request just fails) and closes the sheet.
        val viewModel = activity.mainViewModel
        // Setting the event on the view model reopens the sheet without waiting for the app's own
        // trigger.
        viewModel.ratingDialogEvent.value = Event(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("rating_dialog") as RatingDialogFragment)
            .requireView().findViewById<View>(R.id.rateButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("rating_dialog"))

        val snackBar = activity.binding.takeActionSnackBar
        viewModel.todo.value = Event("Plan tomorrow")
        // idleFor moves the looper clock forward 1 s, so posts delayed by up to that second also
        // run; plain idle() runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, snackBar.visibility)
        assertEquals("Plan tomorrow", snackBar.binding.label.text.toString())
        // The icon hides the bar synchronously, so no looper run is needed before the check.
        snackBar.binding.icon.performClick()
        assertEquals(View.GONE, snackBar.visibility)

        // The badge sits on the item at index 1; it must appear once data loads and clear once
        // menuLearn is selected.
        val badge = activity.binding.bottomNavigation.getItemView(1).findViewById<View>(R.id.notifications_badge)!!
        waitFor { badge.visibility == View.VISIBLE }
        activity.binding.bottomNavigation.selectedItemId = R.id.menuLearn
        waitFor { badge.visibility == View.GONE }

        activity.binding.premiumButton.performClick()
        // Robolectric records the started intent instead of launching it, so the premium screen is
        // then built by hand from that intent.
        val premium = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        val premiumActivity = Robolectric.buildActivity(PremiumActivity::class.java, premium).setup().get()
        // The back button must finish the premium screen.
        premiumActivity.findViewById<View>(R.id.premiumBackButton)!!.performClick()
        assertTrue(premiumActivity.isFinishing)
    }
}
