/*
 * Starts the onboarding screen from the fragment whenever the menu item is tapped.
 */
package worktimer

import android.content.Intent
import android.view.MenuItem
import app.evdadex.ui.onboarding.OnboardingActivity
import app.evdadex.ui.timer.work.WorkFragment

/** The focus screen's settings menu item: opens the screens where the timer lengths are chosen. */
class SettingsMenuListener(val target: WorkFragment) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        target.startActivity(Intent(target.requireContext(), OnboardingActivity::class.java))
        // Returning true marks the click as handled, so no further menu handling runs for it.
        return true
    }
}
