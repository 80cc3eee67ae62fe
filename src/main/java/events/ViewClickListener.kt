/*
 * Each click casts the fragment's activity to TimerActivity, which throws when the fragment is
 * detached or hosted by another activity.
 */
package events

import android.view.View
import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.timer.breaks.BreakFragment

/** The break screen's start button: starts the break's countdown. */
class ViewClickListener(val target: BreakFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target.activity as TimerActivity).sendCommand("cmd.start.timer")
    }
}
