/*
 * Looks up the break screen by the tag that FinishEventHandler uses; the safe cast makes this a
 * no-op when that fragment is absent or of another type.
 */
package timing

import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.timer.breaks.BreakFragment
import app.evdadex.ui.timer.service.TimerStatus

/** A run started: the break screen, when shown, swaps its start button for skip. */
class StartEventHandler(private val activity: TimerActivity) : (Int) -> Unit {
    override fun invoke(type: Int) {
        (activity.supportFragmentManager.findFragmentByTag("break_fragment") as? BreakFragment)
            ?.updateStatus(TimerStatus.RUNNING)
    }
}
