/*
 * Drives one timer run as a countdown of one-second ticks over state held by the service: each
 * tick writes the millis left into it, republishes a TimerState and updates the notification
 * clock. On finish it signals, records focus time in the background, switches type and status,
 * then loads the next run's length and publishes that.
 */
package w5

import androidx.lifecycle.lifecycleScope
import app.evdadex.ui.timer.service.TimerService
import app.evdadex.ui.timer.service.TimerStatus
import app.evdadex.ui.timer.service.TimerType
import app.tracking.CountdownTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.BreakDurations
import prefs.PreferencesHelper
import java.util.Calendar

/** One focus or break run of the timer service: publishes each second left and ends the run. */
class CountdownTask(duration: Int, private val service: TimerService) :
    CountdownTimer(duration.toLong(), 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        service.durationMillis = millisUntilFinished
        service.stateSource.value = TimerState(service.timerState, service.timerType, millisUntilFinished)
        service.notifier.setTime(millisUntilFinished)
    }

    /**
     * A focus run plays the alert, adds its length to today's progress and moves to a break (a long
     * one after every fourth focus run of the day), ready to start. A break run moves back to focus.
     */
    override fun onFinish() {
        service.mediaPlayer.start()
        @Suppress("DEPRECATION")
        service.vibrator.vibrate(500L)
        if (service.timerType == TimerType.FOCUS_TIME) {
            val today = Calendar.getInstance()
            // The database write runs on the IO dispatcher in the service's lifecycle scope, so it
            // stays off the main thread and is cancelled with the service.
            service.lifecycleScope.launch(Dispatchers.IO) {
                service.mProgressRepository.addProgress(
                    today.get(Calendar.DAY_OF_WEEK), today.get(Calendar.WEEK_OF_YEAR), today.weekYear, totalMillis
                )
            }
            // focusSessionsToday counts earlier runs, so the +1 includes this one: with 3 before,
            // 4 % 4 == 0 gives a long break; with 0 or 4 before, a short one.
            service.timerType =
                if ((service.focusSessionsToday + 1) % 4 == 0) TimerType.LONG_BREAK else TimerType.SHORT_BREAK
            service.timerState = TimerStatus.FINISHED
        } else {
            service.timerType = TimerType.FOCUS_TIME
            service.timerState = TimerStatus.RESET
        }
        // This must follow the type switch, so the stored length belongs to the next run and not
        // to the one that just ended.
        service.durationMillis = lengthOf(service.timerType).toLong()
        service.stateSource.value = TimerState(service.timerState, service.timerType, service.durationMillis)
        service.notifier.setTime(0)
    }

    /**
     * The preference index picks an entry from the table for the type; any type other than the two
     * breaks uses the focus table.
     */
    private fun lengthOf(type: Int): Int {
        return when (type) {
            TimerType.LONG_BREAK -> BreakDurations.longBreakDurations[PreferencesHelper.getLongBreakIndex(service)]
            TimerType.SHORT_BREAK -> BreakDurations.shortBreakDurations[PreferencesHelper.getShortBreakIndex(service)]
            else -> BreakDurations.focusDurations[PreferencesHelper.focusIndex(service)]
        }
    }
}
