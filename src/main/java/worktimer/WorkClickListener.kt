/*
 * One listener class serves three views, chosen by the kind fixed at construction; any kind other
 * than 0 and 1 shows the sound dialog, and does nothing while that dialog is null.
 */
package worktimer

import android.view.View
import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.timer.work.WorkFragment

/** The focus screen's clicks: kind 0 reset, 1 toolbar back, 2 open the sounds. */
class WorkClickListener(val target: WorkFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // This throws unless the fragment is attached to a TimerActivity.
            0 -> (target.activity as TimerActivity).sendCommand("cmd.reset.timer")
            1 -> target.requireActivity().onBackPressed()
            else -> target.soundDialog?.show(target.childFragmentManager, "sounds_dialog")
        }
    }
}
