/*
 * Pops the back-stack entry named break_fragment and everything above it; the pop is queued rather
 * than immediate, and with no such entry nothing is popped.
 */
package timing

import androidx.fragment.app.FragmentManager
import app.evdadex.ui.timer.TimerActivity

/** A break ended back into focus: removes the break screen. */
class ResetEventHandler(private val activity: TimerActivity) : (Int) -> Unit {
    override fun invoke(type: Int) {
        activity.supportFragmentManager.popBackStack("break_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
