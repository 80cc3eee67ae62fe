/*
 * Sends a view click to one of several screen actions, chosen by an integer code given at
 * construction. The fragment argument is cast to the type each code expects, so the code and the
 * host object must match or the cast throws ClassCastException. The known codes open the workspace
 * picker, show the terms page in a web view, go back from the break screen, or record that the
 * rating dialog was dismissed. Any other code confirms and dismisses a ConfirmDialog.
 */
package ui

import android.content.Intent
import android.view.View
import app.evdadex.ui.common.WebViewActivity
import app.evdadex.ui.onboarding.OnboardingActivity
import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.timer.breaks.BreakFragment
import app.settings.SettingsFragment
import prefs.PreferencesHelper
import workspace.WorkspaceDialogCallback
import workspace.WorkspaceFragment
import workspace.WorkspacePickerDialog
import a6.ConfirmDialog

class ActionClickListener(
    private val fragment: Any,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            WORKSPACE -> {
                val workspaceFragment = fragment as WorkspaceFragment
                WorkspacePickerDialog().apply {
                    show(workspaceFragment.childFragmentManager, "workspace_dialog")
                    onWorkspaceSelected = WorkspaceDialogCallback(workspaceFragment)
                }
            }
            // Both terms codes build the same intent and differ only in the context: this one uses
            // the settings fragment's context, the onboarding one uses the activity itself.
            TERMS_AND_PRIVACY -> {
                Intent((fragment as SettingsFragment).context, WebViewActivity::class.java).apply {
                    putExtra("extra_url", "https://www.timer.example/terms-conditions.html")
                    putExtra("extra_screen_title", "Terms and conditions")
                }.also {
                    fragment.startActivity(it)
                }
            }
            TERMS_AND_PRIVACY_ONBOARDING -> {
                Intent(fragment as OnboardingActivity, WebViewActivity::class.java).apply {
                    putExtra("extra_url", "https://www.timer.example/terms-conditions.html")
                    putExtra("extra_screen_title", "Terms and conditions")
                }.also {
                    fragment.startActivity(it)
                }
            }
            // Going back is handed to the host TimerActivity's onBackPressed, so the BreakFragment
            // must be attached to a TimerActivity.
            BREAK_DIALOG -> ((fragment as BreakFragment).activity as TimerActivity).onBackPressed()
            RATE_STARS -> {
                // Marks the user as rated and sets the rating status to 1 before closing.
                // RatingDialogFragment attaches this code to its cancel button.
                val dialog = fragment as RatingDialogFragment
                PreferencesHelper.setRated(dialog.requireContext(), true)
                PreferencesHelper.setRatingStatus(dialog.requireContext(), 1)
                dialog.dismiss()
            }
            else -> {
                (fragment as ConfirmDialog).viewModel.confirm()
                fragment.dismiss()
            }
        }
    }

    /**
     * The codes run from 0 to 4, and any other value falls into the ConfirmDialog branch.
     */
    companion object {
        const val WORKSPACE = 3
        const val TERMS_AND_PRIVACY = 2
        const val TERMS_AND_PRIVACY_ONBOARDING = 1
        const val BREAK_DIALOG = 4
        const val RATE_STARS = 0
    }
}
