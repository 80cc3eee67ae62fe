/*
 * Drives the seven-day course end to end under Robolectric with real activities and fragments, the
 * lesson DAO behind the Learn tab's view model, shadowed alarms, notifications and package
 * manager, and a reboot receiver called directly. Helpers open the Learn tab, seed the course,
 * feed the tab a lesson result and poll the main looper until background work shows up. Tests
 * cover seeding and listing, the one-time reveal, completing a lesson, the reminder that unlocks
 * the next day, rescheduling after reboot, the last day, the purpose and feedback screens, and
 * edge cases. Screens are destroyed after each test.
 */
package app

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.evdadex.R
import app.evdadex.destroyScreens
import app.evdadex.startScreen
import app.evdadex.ui.MainActivity
import app.evdadex.ui.learn.details.LessonDetailsActivity
import app.evdadex.ui.purpose.PurposeActivity
import app.evdadex.ui.splash.SplashActivity
import app.evdadex.utils.learn.RebootBroadcastReceiver
import app.learning.LearnFeedbackFragment
import app.learning.LearnFragment
import app.learning.LearningAdapter
import app.model.Content
import a6.CongratulationsDialog
import android.media.SoundPool
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonSyntaxException
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import prefs.PreferencesHelper

/** The seven-day course: Learn tab, lessons, reminders, reboot, feedback and purpose screens. */
@RunWith(RobolectricTestRunner::class)
class LearningTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the alarm manager, used to read scheduled alarms and to fire them.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    /**
     * The reboot receiver's component, whose enabled state is checked after scheduling, after the
     * reminder fires and after the last day.
     */
    private val rebootReceiver = ComponentName(RuntimeEnvironment.getApplication(), RebootBroadcastReceiver::class.java)

    private lateinit var main: MainActivity
    private lateinit var learn: LearnFragment

    @After
    fun tearDown() = destroyScreens()

    /**
     * Polls for up to ten seconds: each round advances the main looper by 50 ms and checks, then
     * sleeps 20 ms so background threads such as the database's can finish; on timeout the test
     * fails and names what it was waiting for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Starts MainActivity, switches the bottom navigation to Learn and idles the looper so the
     * fragment transaction runs; single() fails if no LearnFragment or more than one is attached.
     */
    private fun openLearnTab() {
        main = startScreen(MainActivity::class.java).get()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menuLearn
        shadowOf(Looper.getMainLooper()).idle()
        learn = main.supportFragmentManager.fragments.filterIsInstance<LearnFragment>().single()
    }

    /**
     * These are getters, so each use reaches the fragment's current view and adapter, which are
     * rebuilt when the tab is reopened.
     */
    private val list get() = learn.requireView().requireViewById<RecyclerView>(R.id.learnRecyclerView)
    private val courses get() = (list.adapter as LearningAdapter).courses
    private val dao get() = learn.viewModel.lessonRepository.dataSource.lessonDao
    /**
     * runBlocking runs the suspend query on the test thread; !! fails the test if the day has no
     * row.
     */
    private fun lesson(day: Int): Content = runBlocking { dao.getLessonByDay(day)!! }
    /**
     * Reads the fragment's private soundPool by reflection and takes its shadow, which records the
     * resources played.
     */
    private fun soundPool(fragment: LearnFragment) =
        shadowOf(LearnFragment::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(fragment) as SoundPool)

    /** A new user on the Learn tab with the course seeded, day 1 listed. */
    private fun startCourse() {
        openLearnTab()
        // initLessons seeds the lessons directly rather than through the splash screen; the wait
        // covers the list reaching the adapter.
        runBlocking { learn.viewModel.lessonRepository.initLessons() }
        waitFor("day 1 listed") { courses.size == 1 }
    }

    /** What LessonDetailsActivity's call-to-action hands back to the Learn tab. */
    private fun complete(day: Int) {
        val course = lesson(day)
        // Passes the result the details screen would send, carrying the day and that lesson's own
        // action fields.
        learn.onActivityResult(1314, Activity.RESULT_OK, Intent().putExtra("arg_lesson_id", day)
            .putExtra("arg_lesson_action", course.actionDestination)
            .putExtra("arg_lesson_action_details", course.actionDetails))
        // Completion must reach the database, and for days before 7 a reminder alarm must also
        // exist; day 7 schedules none.
        waitFor("day $day completed") { lesson(day).isCompleted && (day >= 7 || alarms.scheduledAlarms.isNotEmpty()) }
    }

    /**
     * Collects every TextView's text under a view, depth first, so a test can look for a string
     * anywhere on screen.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Taps the toolbar's navigation button, found as its only ImageButton child.
     */
    private fun clickNavigation(toolbar: Toolbar) =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()

    @Test
    fun seedAndList() {
        // The splash screen seeds the course and sets the lessons_set flag that the wait polls.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor("course seeded by the splash") { PreferencesHelper.getPreferences(app).getBoolean("lessons_set", false) }
        openLearnTab()
        waitFor("day 1 listed") { courses.size == 1 }
        // A RecyclerView creates rows only after measure and layout, so
        // findViewHolderForAdapterPosition has something to return.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1", row.requireViewById<TextView>(R.id.dayNumber).text.toString())
        assertEquals(lesson(1).title, row.requireViewById<TextView>(R.id.dayLearningTitle).text.toString())
        assertEquals(lesson(1).quote, learn.requireView().requireViewById<TextView>(R.id.quote).text.toString())
        assertFalse(courses[0].completed)
        // All seven days are stored even though only day 1 is listed.
        assertEquals(7, (1..7).count { runBlocking { dao.getLessonByDay(it) } != null })
    }

    @Test
    fun revealOnce() {
        startCourse()
        waitFor("day 1 marked shown") { lesson(1).isShown }
        assertTrue(soundPool(learn).wasResourcePlayed(R.raw.reveal))

        // Leaving for Stats and coming back rebuilds the Learn view; day 1 is already shown, so
        // the fragment's sound pool then records no reveal play.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menuStats
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menuLearn
        waitFor("day 1 listed again") { learn.view != null && courses.size == 1 && courses[0].shown }
        assertFalse(soundPool(learn).wasResourcePlayed(R.raw.reveal))
    }

    @Test
    fun openAndCompleteLesson() {
        startCourse()
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        // Tapping the row starts LessonDetailsActivity for a result; the shadow records the intent
        // instead of launching the screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(LessonDetailsActivity::class.java.name, started.intent.component!!.className)

        val details = Robolectric.buildActivity(LessonDetailsActivity::class.java, started.intent).setup().get()
        assertEquals(lesson(1).title, details.requireViewById<TextView>(R.id.lessonTitle).text.toString())
        val action = details.requireViewById<Button>(R.id.lessonActionButton)
        assertEquals(lesson(1).callToAction, action.text.toString())
        action.performClick()
        assertTrue(details.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)

        // Delivers the details screen's result to MainActivity as if that screen had returned.
        shadowOf(main).receiveResult(started.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        waitFor("day 1 checked") { courses.size == 1 && courses[0].completed }
        // Completing day 1 schedules exactly one alarm, whose intent names day 2 and its title.
        val alarm = alarms.scheduledAlarms.single()
        val reminder = shadowOf(alarm.operation).savedIntent
        assertEquals("app.evdadex.scheduler", reminder.action)
        assertEquals(2, reminder.getIntExtra("day_number", -1))
        assertEquals(lesson(2).title, reminder.getStringExtra("lesson_name"))
        assertNotNull(PreferencesHelper.getPreferences(app).getString("last_scheduled_lesson", null))
        // The reboot receiver is enabled while a reminder is pending.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(rebootReceiver))
        // Day 1 is a "todo" lesson: its details show on the main screen.
        waitFor("take-action message") { lesson(1).actionDetails in texts(main.window.decorView) }
    }

    @Test
    fun reminderUnlocksNextDay() {
        startCourse()
        complete(1)
        // Firing the reminder unlocks day 2, which the list then shows first.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        waitFor("day 2 listed first") { courses.size == 2 && courses[0].dayNumber == 2 }

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = notifications.getNotification(2)
        assertEquals("com.glan.lesson", notification.channelId)
        // Applying the custom content view to a throwaway parent inflates it, so its texts can be
        // read.
        val content = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("Day 2", content.requireViewById<TextView>(R.id.notif_title).text.toString())
        assertEquals(lesson(2).title, content.requireViewById<TextView>(R.id.notif_content).text.toString())
        assertNull(notifications.getNotification(1))
        // Once the reminder has fired and none is pending, the reboot receiver is disabled again.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(rebootReceiver))
    }

    @Test
    fun rebootReschedules() {
        startCourse()
        complete(1)
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancelling the alarm leaves the receiver to rebuild it from the stored lesson.
        alarmManager.cancel(alarms.scheduledAlarms.single().operation!!)

        RebootBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val reminder = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
        assertEquals(2, reminder.getIntExtra("day_number", -1))
    }

    @Test
    fun daySevenEndsCourse() {
        startCourse()
        // Completing day 7 directly, without days 1 to 6, ends the course.
        complete(7)
        waitFor("confetti dialog") { learn.childFragmentManager.findFragmentByTag("confetti_achievement") is CongratulationsDialog }
        // The dialog also serves the timer's daily target, so it speaks of neither.
        val dialog = learn.childFragmentManager.findFragmentByTag("confetti_achievement") as CongratulationsDialog
        assertTrue(texts(dialog.requireView()).none { "target" in it })
        // The last day schedules no reminder and leaves the reboot receiver disabled.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(rebootReceiver))
    }

    @Test
    fun purposeOpens() {
        startCourse()
        // Completing day 2 starts PurposeActivity from the main screen.
        complete(2)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PurposeActivity::class.java.name, started.component!!.className)

        val purpose = Robolectric.buildActivity(PurposeActivity::class.java, started).setup().get()
        purpose.requireViewById<EditText>(R.id.purposeInput).setText("Finish my studies")
        purpose.requireViewById<Button>(R.id.purposeSaveButton).performClick()
        assertTrue(purpose.isFinishing)

        // A new screen built from the same intent must show the saved text, so the save reached
        // storage and not just the closed screen.
        val again = Robolectric.buildActivity(PurposeActivity::class.java, started).setup().get()
        waitFor("stored purpose shown") { again.requireViewById<EditText>(R.id.purposeInput).text.toString() == "Finish my studies" }
        clickNavigation(again.requireViewById(R.id.purposeToolbar))
        assertTrue(again.isFinishing)
    }

    @Test
    fun feedbackSentCloses() {
        openLearnTab()
        // Shown on MainActivity directly; a rating and a tap on the button dismiss it, so the tag
        // then finds nothing.
        val dialog = LearnFeedbackFragment()
        dialog.show(main.supportFragmentManager, "feedback")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding!!.ratingBar.rating = 4f
        dialog.binding!!.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("feedback"))
    }

    // Rules the jobs rest on.

    @Test
    fun emptyCourseListsNothing() {
        openLearnTab()
        // Without seeding, half a second of looper time leaves the list and the quote empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals("", learn.requireView().requireViewById<TextView>(R.id.quote).text.toString())
    }

    @Test
    fun leavingLessonWithoutActionCompletesNothing() {
        startCourse()
        // The lesson is handed over as an extra; leaving by the toolbar arrow reports
        // RESULT_CANCELED.
        val intent = Intent(app, LessonDetailsActivity::class.java).putExtra("arg_selected_lesson", courses[0])
        val details = Robolectric.buildActivity(LessonDetailsActivity::class.java, intent).setup().get()
        clickNavigation(details.requireViewById(R.id.lessonToolbar))
        assertTrue(details.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(details).resultCode)

        // A RESULT_OK with no extras must also complete nothing and schedule nothing.
        learn.onActivityResult(1314, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(lesson(1).isCompleted)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun reminderIsExactOnlyWhenAllowed() {
        startCourse()
        // Without exact-alarm permission the reminder gets a window, and with it an exact time;
        // scheduling again replaces the earlier alarm, so single() holds both times.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        learn.viewModel.lessonAlarmManager.scheduleLesson(lesson(2))
        assertTrue(alarms.scheduledAlarms.single().windowLengthMs != ShadowAlarmManager.WINDOW_EXACT)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        learn.viewModel.lessonAlarmManager.scheduleLesson(lesson(2))
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarms.scheduledAlarms.single().windowLengthMs)
    }

    @Test
    fun rebootWithoutValidLessonSchedulesNothing() {
        openLearnTab()
        // With no stored lesson the boot broadcast schedules nothing, and any other action is
        // ignored.
        RebootBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        RebootBroadcastReceiver().onReceive(app, Intent("other"))
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // Stored text that is not a single JSON value makes the receiver throw Gson's
        // JsonSyntaxException instead of scheduling.
        PreferencesHelper.getPreferences(app).edit().putString("last_scheduled_lesson", "{}{}").commit()
        try {
            RebootBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
            fail("trailing JSON accepted")
        } catch (expected: JsonSyntaxException) {
        }
    }
}
