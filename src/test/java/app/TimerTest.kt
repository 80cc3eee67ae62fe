/*
 * Robolectric checks of the focus and break timer: TimerActivity's screens and dialogs driving the
 * single TimerService built in setUp. Binds are answered with that service's binder, but
 * started-service commands are only recorded, so deliver feeds them to onStartCommand. The usual
 * order in a case is a click, then deliver, then idle(millis) to advance the looper clock that the
 * countdown runs on. Results are read from the service's fields, the views, the notification and
 * the day's progress row.
 */
package app

import a6.ConfirmDialog
import a6.CongratulationsDialog
import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.evdadex.R
import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.timer.ads.AdsLoaderFragmentDialog
import app.evdadex.ui.timer.breaks.BreakFragment
import app.evdadex.ui.timer.service.TimerService
import app.evdadex.ui.timer.service.TimerStatus
import app.evdadex.ui.timer.service.TimerType
import app.evdadex.ui.timer.work.WorkFragment
import app.model.DayProgressEntity
import app.model.Item
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import prefs.PreferencesHelper
import sounds.SoundsDialog
import work.TasksPickerDialog

@RunWith(RobolectricTestRunner::class)
class TimerTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: TimerService
    private lateinit var activity: TimerActivity

    @Before
    fun setUp() {
        // Robolectric's media player plays nothing unless told how long a source is.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        service = Robolectric.buildService(TimerService::class.java).create().get()
        // Every bindService to TimerService now connects to this same instance, so the screens and
        // the checks share its state.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TimerService::class.java), service.onBind(Intent(app, TimerService::class.java))
        )
    }

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Hands the commands the screens sent to the running service, as the system would. */
    private fun deliver() {
        while (true) {
            // Drains every queued start intent in order, passing startId 1 each time.
            val intent = shadowOf(app).nextStartedService ?: break
            service.onStartCommand(intent, 0, 1)
        }
        idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle(20)
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** Opens the timer as a task's start button does, and lets the screen start the countdown. */
    private fun open(taskId: String = "t1", title: String = "Write report"): TimerActivity {
        // task_auto_start makes the screen send the start command itself, and deliver then runs it
        // on the service.
        val intent = Intent(app, TimerActivity::class.java)
            .putExtra("timer_title", title).putExtra("task_id", taskId).putExtra("task_auto_start", true)
        activity = Robolectric.buildActivity(TimerActivity::class.java, intent).setup().get()
        idle()
        deliver()
        return activity
    }

    private fun work() = activity.supportFragmentManager.findFragmentByTag("work_fragment") as WorkFragment
    private fun breakScreen() = activity.supportFragmentManager.findFragmentByTag("break_fragment") as BreakFragment?
    private fun shownTime() = work().binding!!.timerMinutes.text.toString() + ":" + work().binding!!.timerSeconds.text
    /**
     * Id 1 is the notification the service keeps in the foreground, as the
     * lastForegroundNotificationId check shows.
     */
    private fun notification() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)

    /** The texts the ongoing notification shows: time left and status. */
    private fun notificationTexts(): Pair<String, String> {
        // Inflates the service's RemoteViews into a throwaway parent to read the texts the
        // notification would display.
        val view = service.notifier.mRemoteViews.apply(app, FrameLayout(app))
        return Pair(
            view.findViewById<TextView>(R.id.notif_time)!!.text.toString(),
            view.findViewById<TextView>(R.id.notif_status)!!.text.toString()
        )
    }

    private fun today(): DayProgressEntity? {
        val c = Calendar.getInstance()
        return runBlocking {
            // Uses the same key the Stats tab reads: day of week, week of year and week year of
            // now. The result is null until a row exists.
            service.mProgressRepository.database.progressDao.getProgressOnce(
                c.get(Calendar.DAY_OF_WEEK), c.get(Calendar.WEEK_OF_YEAR), c.weekYear
            )
        }
    }

    private fun confirm(tag: String) {
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as ConfirmDialog
        dialog.requireView().findViewById<View>(R.id.confirmButton)!!.performClick()
        idle()
        // Confirm buttons send service commands, so those commands are delivered before any state
        // is read.
        deliver()
    }

    /** Runs the focus countdown to its end (the default focus is 25 minutes). */
    private fun finishFocus() {
        // Runs one second past the 25 minutes. The row is written asynchronously, so the wait
        // polls for it.
        idle(25 * 60_000L + 1000)
        waitFor { today() != null }
        idle()
    }

    @Test
    fun startTicksInScreenAndNotification() {
        open()
        idle(5_000)

        // Five seconds off 25:00 gives 24:55, both on screen and in the notification.
        assertEquals("24:55", shownTime())
        assertEquals("Write report", work().binding!!.timerName.text.toString())
        assertEquals(TimerStatus.RUNNING, service.timerState)
        assertNotNull(notification())
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        assertEquals(Pair("24:55", "Running"), notificationTexts())
    }

    @Test
    fun pauseAndResumeKeepTheTimeLeft() {
        open()
        idle(5_000)
        work().binding!!.playPauseTimer.performClick()
        deliver()
        val shown = shownTime()
        val left = service.durationMillis
        idle(60_000)

        assertEquals(TimerStatus.PAUSED, service.timerState)
        assertEquals(shown, shownTime())
        assertEquals(left, service.durationMillis)
        // The range is 1_500_000 ms less the five to six seconds that elapsed before the pause,
        // depending on how the ticks fall. The minute idled while paused takes nothing off.
        assertTrue(left in 1_494_000L..1_495_000L)
        assertEquals("Paused", notificationTexts().second)

        work().binding!!.playPauseTimer.performClick()
        deliver()
        idle(5_000)
        // After resuming, the clock is exact: precisely five seconds come off.
        assertEquals(left - 5_000, service.durationMillis)
    }

    @Test
    fun stopRemovesTheNotificationAndStopsTheService() {
        open()
        work().binding!!.stopTimerButton.performClick()
        deliver()

        assertEquals(TimerStatus.FINISHED, service.timerState)
        assertNull(notification())
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(service.commandPending)
    }

    @Test
    fun finishedFocusStoresProgressAlertsAndOpensTheBreak() {
        open()
        finishFocus()

        assertEquals(25 * 60_000L, today()!!.focusMillis)
        assertEquals(TimerType.SHORT_BREAK, service.timerType)
        assertNotNull(breakScreen())
        assertEquals(View.VISIBLE, breakScreen()!!.startButtonVisibility())
        // The alarm counts as playing only because setUp gave media sources a duration.
        assertTrue(service.mediaPlayer.isPlaying)
        assertEquals(500L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
    }

    @Test
    fun skippedBreakReturnsToFocus() {
        open()
        finishFocus()
        breakScreen()!!.requireView().findViewById<View>(R.id.startBreakButton)!!.performClick()
        deliver()
        breakScreen()!!.requireView().findViewById<View>(R.id.skipBreakButton)!!.performClick()
        idle()
        // Skipping needs confirmation. Afterwards the break screen is gone and focus is reset, not
        // running.
        confirm("skip_break")

        assertNull(breakScreen())
        assertEquals(TimerType.FOCUS_TIME, service.timerType)
        assertEquals(TimerStatus.RESET, service.timerState)
        assertEquals("25:00", shownTime())
        idle(1000) // the idle ring is whole: 360 degrees
        assertEquals(360f, work().binding!!.timerProgressBar.progress)
    }

    @Test
    fun extendShowsOnlyOnceTheBreakRunsAndRunsTheBreakAgain() {
        open()
        finishFocus()
        val view = breakScreen()!!.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.stopBreakButton)!!.visibility)
        view.findViewById<View>(R.id.startBreakButton)!!.performClick()
        deliver()
        // After 90 s of the break the minutes read 03. The stop-break button, hidden until the
        // break started, then puts time back, so one second later they read 04 and the type is
        // still SHORT_BREAK.
        idle(90_000)
        assertEquals("03", view.findViewById<TextView>(R.id.timerMinutes)!!.text.toString())
        view.findViewById<View>(R.id.stopBreakButton)!!.performClick()
        deliver()
        idle(1000)

        assertEquals(TimerType.SHORT_BREAK, service.timerType)
        assertEquals("04", view.findViewById<TextView>(R.id.timerMinutes)!!.text.toString())
    }

    @Test
    fun doneMarksTheTaskAndOffersTheNextByPriority() {
        val repository = run { open(); work().workViewModel.taskRepository }
        runBlocking {
            // The items are inserted after open, through the work view model's repository. t1 is
            // the running task, and the seventh argument is 2 only for High task, which is
            // expected first.
            repository.insert(Item("t1", 1, "Write report", null, null, null, 0, null, null, 0))
            repository.insert(Item("t2", 2, "Low task", null, null, null, 0, null, null, 0))
            repository.insert(Item("t3", 3, "High task", null, null, null, 2, null, null, 0))
        }
        work().binding!!.doneButton.performClick()
        waitFor { work().childFragmentManager.findFragmentByTag("backlog_dialog") != null }
        val picker = work().childFragmentManager.findFragmentByTag("backlog_dialog") as TasksPickerDialog

        assertEquals(listOf("High task", "Low task"), picker.tasks.map { it.title })
        val list = picker.binding!!.taskList
        // Dialog lists get no layout pass here, so measure and layout create the view holders to
        // click.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("High task", work().binding!!.timerName.text.toString())
        // Picking from the list retargets both the screen and the service.
        assertEquals("t3", service.taskId)
    }

    @Test
    fun soundPlaysWithTheTimerAndStopsOnClear() {
        open()
        work().binding!!.soundPlayerLayout.performClick()
        idle()
        val dialog = work().childFragmentManager.findFragmentByTag("sounds_dialog") as SoundsDialog
        val list = dialog.binding!!.soundRecyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The service owns the sound player, so its state is read there.
        val player = service.soundPlayers!!.mCurrentPlayer!!
        assertTrue(service.isPlayingSound)
        assertTrue(player.isPlaying)

        work().binding!!.playPauseTimer.performClick()
        deliver()
        // Pausing the timer pauses the sound player as well.
        assertFalse(player.isPlaying)

        work().binding!!.soundPlayerLayout.performClick()
        idle()
        val reopened = work().childFragmentManager.findFragmentByTag("sounds_dialog") as SoundsDialog
        reopened.binding!!.soundRecyclerView.let { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
        // The last row of the sound list is the one that clears the sound.
        val clear = reopened.binding!!.soundRecyclerView.adapter!!.itemCount - 1
        reopened.binding!!.soundRecyclerView.findViewHolderForAdapterPosition(clear)!!.itemView.performClick()
        idle()
        assertFalse(service.isPlayingSound)
    }

    // Rules the jobs rest on.

    @Test
    fun everyFourthFocusOfTheDayEndsInALongBreakAndAFinishedBreakReturnsToFocus() {
        // Three focus sessions already today make this one the fourth, which has to end in a long
        // break. After 20 min plus 1 s of that break, the timer is back on focus.
        service.focusSessionsToday = 3
        open()
        finishFocus()
        assertEquals(TimerType.LONG_BREAK, service.timerType)

        breakScreen()!!.requireView().findViewById<View>(R.id.startBreakButton)!!.performClick()
        deliver()
        idle(20 * 60_000L + 1000)

        assertEquals(TimerType.FOCUS_TIME, service.timerType)
        assertNull(breakScreen())
    }

    @Test
    fun reachingTheDailyTargetCongratulatesOnceAndStoresIt() {
        PreferencesHelper.saveSelection(app, 0) // a 4 hour target
        open()
        val c = Calendar.getInstance()
        runBlocking {
            // Adding the full 4 h target directly is enough to bring up the congratulations dialog
            // tagged confetti.
            service.mProgressRepository.addProgress(
                c.get(Calendar.DAY_OF_WEEK), c.get(Calendar.WEEK_OF_YEAR), c.weekYear, 4 * 3_600_000L
            )
        }
        waitFor { activity.supportFragmentManager.findFragmentByTag("confetti") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("confetti") as CongratulationsDialog
        dialog.requireView().findViewById<View>(R.id.okButton)!!.performClick()

        waitFor { today()!!.isTargetAchieved }
        // The OK press stores the achievement. 240 min over 25-minute sessions is 9.6, shown as
        // 9/9.
        assertEquals("9/9", work().binding!!.timerCycleCounter.text.toString())
    }

    @Test
    fun backDuringFocusAsksThenStopsAndLeaves() {
        open()
        // Back during a running focus only asks, through the leave_timer dialog; its confirm
        // finishes the screen and stops the service.
        activity.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        confirm("leave_timer")

        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun backBeforeTheServiceConnectsLeavesAndDestroyStillUnbinds() {
        // Only create runs, so no bind has connected yet. Back then finishes without asking, and
        // destroy still has to unbind the activity, which is its own ServiceConnection.
        val controller = Robolectric.buildActivity(TimerActivity::class.java, Intent(app, TimerActivity::class.java)).create()
        assertFalse(controller.get().isBound)
        controller.get().onBackPressed()
        assertTrue(controller.get().isFinishing)
        controller.destroy()
        assertTrue(shadowOf(app).unboundServiceConnections.contains(controller.get()))
    }

    @Test
    fun theTimerAsksForTheNotificationPermissionAfterItsRationaleWhenOneIsDue() {
        open()
        // The first open asks for the permission straight away, with request code 1244.
        assertEquals(1244, shadowOf(activity).lastRequestedPermission.requestCode)

        // With a rationale due, a second screen shows the rationale dialog first and asks only
        // when its OK is pressed.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        // The binder is registered again, so the second screen's bind connects to the same
        // service.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TimerService::class.java), service.onBind(Intent(app, TimerService::class.java))
        )
        val second = Robolectric.buildActivity(TimerActivity::class.java).setup().get()
        idle()
        assertNull(shadowOf(second).lastRequestedPermission)
        val rationale = second.supportFragmentManager.findFragmentByTag("notification_permission_dialog")!!
        rationale.requireView().findViewById<View>(R.id.okButton)!!.performClick()

        val request = shadowOf(second).lastRequestedPermission
        assertEquals(1244, request.requestCode)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0])
    }

    @Test
    fun reopeningDuringABreakShowsTheBreakOverTheFocusScreen() {
        open()
        finishFocus()
        // A new screen opened mid-break stacks the break fragment over the work fragment.
        activity = Robolectric.buildActivity(TimerActivity::class.java).setup().get()
        idle()

        assertNotNull(activity.supportFragmentManager.findFragmentByTag("work_fragment"))
        assertNotNull(breakScreen())
    }

    @Test
    fun theAdsDialogClosesOnItsCloseButton() {
        open()
        val dialog = AdsLoaderFragmentDialog()
        dialog.show(activity.supportFragmentManager, AdsLoaderFragmentDialog.TAG)
        idle()
        dialog.requireView().findViewById<View>(R.id.closeAds)!!.performClick()
        idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag(AdsLoaderFragmentDialog.TAG))
    }
}

/**
 * A file-level helper that reads the visibility of the break's start button.
 */
private fun BreakFragment.startButtonVisibility() = requireView().findViewById<View>(R.id.startBreakButton)!!.visibility
