/*
 * On a click, reads the timer service's state through the hosting TimerActivity and sends a pause
 * or resume command string; in any other state it asks the fragment to start a new timer.
 */
package playback

import android.view.View
import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.timer.service.TimerStatus
import app.evdadex.ui.timer.work.WorkFragment

/** The focus screen's play/pause toggle: pauses a running countdown, resumes a paused one, else starts one. */
class PlayPauseListener(val target: WorkFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast throws when the fragment is detached (activity null) or hosted by another
        // activity.
        val activity = target.activity as TimerActivity
        when (activity.timerService.timerState) {
            TimerStatus.RUNNING -> activity.sendCommand("cmd.pause.timer")
            TimerStatus.PAUSED -> activity.sendCommand("cmd.resume.timer")
            else -> target.startTimer()
        }
    }
}
