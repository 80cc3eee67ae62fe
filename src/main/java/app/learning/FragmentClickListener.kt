/*
 * Handles clicks for fragments and dialogs. Each instance keeps the fragment it was built with and
 * an integer type, and onClick casts that fragment to the class its type names before acting. The
 * branches record a preference, log analytics, change view model state or navigate, and every
 * dialog branch ends by dismissing its dialog. Only TYPE_RATION is public, so other code can refer
 * to that type by name.
 */
package app.learning

import android.view.View
import androidx.fragment.app.Fragment
import app.evdadex.R
import app.evdadex.ui.MainActivity
import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.timer.breaks.BreakFragment
import app.evdadex.ui.timer.work.WorkFragment
import com.amplitude.api.Amplitude
import a6.CongratulationsDialog
import app.sheet.SheetDialogFragment
import org.json.JSONObject
import permissions.PermissionRationaleDialog
import prefs.PreferencesHelper
import todo.TodoFragment

class FragmentClickListener(fragment: Fragment, val type: Int) :
    View.OnClickListener {
    /**
     * The fragment is stored as Any so each branch can cast it to its own class; a cast that does
     * not match the type throws ClassCastException.
     */
    val target: Any = fragment

    override fun onClick(v: View) {
        when (type) {
            TYPE_BACK -> (target as BreakFragment).activity?.onBackPressed()
            TYPE_VIEWMODEL_START -> {
                val workFragment = target as WorkFragment
                // Throws NullPointerException when the timer service has no task id; the task is
                // marked done before the view model refreshes it.
                workFragment.workViewModel.markTaskDone(
                    (workFragment.activity as TimerActivity).timerService.taskId!!
                )
                workFragment.workViewModel.refreshTask()
            }
            TYPE_TODO -> {
                val todoFragment = target as TodoFragment?
                var mainActivity = todoFragment!!.activity as MainActivity
                mainActivity.amplitudeAnalyticsHelper.trackScreen("Home")
                val dialogFragment = SheetDialogFragment()
                dialogFragment.show(
                    mainActivity.supportFragmentManager,
                    "new_task_dialog"
                )
            }
            TYPE_RATION -> {
                val dialog = target as PermissionRationaleDialog?
                PreferencesHelper.setRationaleShown(dialog!!.requireContext(), true)
                dialog.onPermissionGranted.invoke()
                dialog.dismiss()
            }
            TYPE_FEEDBACK -> {
                val dialog = target as LearnFeedbackFragment?
                val rating = dialog!!.binding!!.ratingBar.rating
                Amplitude.getInstance().logEvent(
                    "Feedback sent", JSONObject()
                        .put("Rating", rating)
                )
                dialog.dismiss()
            }
            TYPE_DIALOG_ADD_TASK -> {
                val dialog = target as SheetDialogFragment?
                val text = dialog!!.getBinding().taskInput.text.toString().trim()
                if (text.length > 0) {
                    dialog.viewModel.addTask(text)
                    (dialog.activity as MainActivity).binding.bottomNavigation.apply {
                        if (selectedItemId != R.id.menuTodo) {
                            selectedItemId = R.id.menuTodo
                        }
                    }
                }
                dialog.dismiss()
            }

            else -> {
                // Any type outside 0 to 5 lands here and is treated as a CongratulationsDialog.
                val dialog = target as CongratulationsDialog?
                dialog!!.onDismiss.invoke()
                dialog.dismiss()
            }
        }
    }

    companion object {
        private const val TYPE_BACK = 4
        private const val TYPE_VIEWMODEL_START = 5
        private const val TYPE_TODO = 2
        const val TYPE_RATION = 3
        private const val TYPE_FEEDBACK = 0
        private const val TYPE_DIALOG_ADD_TASK = 1
    }
}
