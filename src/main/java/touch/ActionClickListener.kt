/*
 * A single View.OnClickListener runs one of several actions, chosen by the integer kind. On each
 * click, target is cast to the type that branch expects, so a mismatched target throws
 * ClassCastException. Kinds 0 to 5 each have their own branch, and every other value falls through
 * to the work-timer stop branch.
 */
package touch

import android.content.Intent
import android.view.View
import android.view.animation.AlphaAnimation
import app.evdadex.design.components.SnackBarView
import app.evdadex.ui.common.WebViewActivity
import app.evdadex.ui.premium.PremiumActivity
import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.timer.breaks.BreakFragment
import app.evdadex.ui.timer.work.WorkFragment
import com.amplitude.api.Amplitude
import java.util.Objects
import app.settings.SettingsFragment
import org.json.JSONObject
import app.sheet.SheetDialogFragment
import sounds.SoundListAdapter
import sounds.TimerSession

// Shared click listener; kind selects which action runs on target.
class ActionClickListener(val target: Any, val kind: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Hide the snack bar and fade it out.
                val snackBar = target as SnackBarView
                snackBar.visibility = View.GONE
                // Fades from fully opaque to fully transparent over 1000 milliseconds.
                val animation = AlphaAnimation(1.0f, 0.0f)
                animation.duration = 1000L
                snackBar.startAnimation(animation)
            }
            1 -> (target as PremiumActivity).onBackPressedDispatcher.onBackPressed()
            2 -> {
                val fragment = target as SettingsFragment
                val intent = Intent(fragment.context, WebViewActivity::class.java)
                // Both extras are read by WebViewActivity, which opens the given page under the
                // given screen title.
                intent.putExtra(
                    "extra_url",
                    "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=sf_link"
                )
                intent.putExtra("extra_screen_title", "Send us feedback")
                fragment.startActivity(intent)
            }
            3 -> (target as SheetDialogFragment).dismiss()
            4 -> {
                val fragment = target as BreakFragment
                val viewModel = fragment.viewModel
                // Any break type other than BREAK_SHORT is reported as "Long".
                val type = if (fragment.breakType == BreakFragment.BreakType.BREAK_SHORT) "Short" else "Long"
                // Throws NullPointerException when the tracker is null, so no event is logged and
                // the screen is not closed.
                Objects.requireNonNull(viewModel.tracker)
                val properties = JSONObject()
                properties.put("Type", type)
                Amplitude.getInstance().logEvent("Break skipped", properties)
                (fragment.activity as TimerActivity).onBackPressed()
            }
            5 -> {
                val adapter = target as SoundListAdapter
                // Clears the session's sound first, then notifies the listener and refreshes the
                // holder.
                TimerSession.clearSound()
                adapter.listener.onCancelClick()
                adapter.holder.update()
            }
            else -> {
                // Reached for any kind outside 0 to 5, such as 6 or -1.
                val fragment = target as WorkFragment
                fragment.workViewModel.tracker.track("Timer stopped")
                (fragment.activity as TimerActivity).sendCommand("cmd.stop.timer")
                // After the stop command is sent, the controls are redrawn with state 3 and the
                // service's current timer type, and the text is then refreshed.
                fragment.updateControls(3, (fragment.activity as TimerActivity).timerService.timerType)
                fragment.updateTimerText()
            }
        }
    }
}
