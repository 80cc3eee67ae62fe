/*
 * Routes clicks from several screens through one View.OnClickListener. The constructor pairs a
 * target object with an integer type, and onClick picks a branch by that type. Each branch casts
 * the target to the class it expects and then acts on it. Since the type decides the target's
 * class, a mismatched pair fails with a ClassCastException at click time, not at construction.
 */
package app.learning

import android.content.Intent
import android.view.View
import app.evdadex.ui.learn.details.LessonDetailsActivity
import app.evdadex.ui.purpose.PurposeActivity
import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.timer.ads.AdsLoaderFragmentDialog
import app.evdadex.ui.timer.work.WorkFragment
import app.task.ui.TaskDetailsFragment
import app.model.Item
import work.TasksPickerDialog

class ActivityClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Types 0 to 5 each have a branch; any other value, such as 6 or -1, falls through to the
        // WorkFragment restart branch.
        when (type) {
            TYPE_DISMISS ->{
                val dialog = target as LearnFeedbackFragment
                dialog.dismiss()
            }
            TYPE_BACK -> (target as LessonDetailsActivity).finish()

            TYPE_BACK_INTENT -> (target as PurposeActivity).onBackPressedDispatcher.onBackPressed()

            TYPE_ACTIVITY_START_TIMER -> {
                val activity = target as TaskDetailsFragment
                val intent = Intent(
                    activity.activity,
                    TimerActivity::class.java
                )
                // A null currentTask still starts the timer, only with null title and id extras.
                val currentTask: Item? = activity.currentTask;
                intent.putExtra("timer_title", currentTask?.title)
                intent.putExtra("task_id", currentTask?.id)
                intent.putExtra("task_auto_start", true)
                // The timer screen is started from the fragment before the host activity is
                // finished; finish is skipped when the fragment has no activity.
                activity.startActivity(intent)
                activity.activity?.finish()
            }

            TYPE_ACTIVITY_START_RESTART_TIMER ->{
                val adsLoaderFragmentDialog=target as AdsLoaderFragmentDialog
                AdsLoaderFragmentDialog.handleCloseClick(adsLoaderFragmentDialog, v)
            }

            TYPE_ACTIVITY_FINISH -> {

                (target as TasksPickerDialog).onFinished?.invoke()
            }

            else -> {
                // This branch logs the screen event, sends the restart command to TimerActivity
                // and then refreshes the controls, so the fragment must be attached to a
                // TimerActivity.
                val activity = target as WorkFragment
                activity.workViewModel.tracker.trackScreen("Timer restarted")
                (activity.activity as TimerActivity).sendCommand("cmd.restart.timer")
                // The restart command is sent before the controls are updated with the service's
                // timer type.
                activity.updateControls(
                    5,
                    (activity.activity as TimerActivity).timerService.timerType
                )
            }
        }
    }

    companion object {
        private const val TYPE_DISMISS = 0
        private const val TYPE_BACK = 1
        private const val TYPE_BACK_INTENT = 2
        private const val TYPE_ACTIVITY_START_TIMER = 3
        private const val TYPE_ACTIVITY_FINISH = 5
        private const val TYPE_ACTIVITY_START_RESTART_TIMER = 4
    }
}
