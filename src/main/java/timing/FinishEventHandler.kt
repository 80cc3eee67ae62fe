/*
 * Builds a BreakFragment carrying the break kind and the service's busy flag, and adds it to
 * navContainer under the tag break_fragment, which StartEventHandler and ResetEventHandler look up
 * later. Any type other than LONG_BREAK gives a short break.
 */
package timing

import app.evdadex.R
import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.timer.addFragmentToActivity
import app.evdadex.ui.timer.breaks.BreakFragment
import app.evdadex.ui.timer.service.TimerType

/** A focus run ended into a break of [type]: shows the break screen over the focus screen. */
class FinishEventHandler(private val activity: TimerActivity) : (Int) -> Unit {
    override fun invoke(type: Int) {
        addFragmentToActivity(
            activity,
            R.id.navContainer,
            BreakFragment.newInstance(
                if (type == TimerType.LONG_BREAK) BreakFragment.BreakType.BREAK_LONG
                else BreakFragment.BreakType.BREAK_SHORT,
                activity.timerService.busy
            ),
            "break_fragment"
        )
    }
}
