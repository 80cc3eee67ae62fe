/*
 * Sends the restart command through the hosting TimerActivity; the cast throws if the fragment is
 * detached or hosted by another activity.
 */
package touch

import android.view.View
import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.timer.breaks.BreakFragment

/** The break screen's extend button: runs the break again from its full length. */
class TouchClickListener(val target: BreakFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target.activity as TimerActivity).sendCommand("cmd.restart.timer")
    }
}
