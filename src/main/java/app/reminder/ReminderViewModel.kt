/*
 * Reads the chosen workspace from preferences on every property access; the view model caches
 * nothing.
 */
package app.reminder

import android.content.Context
import androidx.lifecycle.ViewModel
import prefs.PreferencesHelper

/**
 * Workspace picker state: the workspace key chosen last, null for all.
 */
class ReminderViewModel(private val context: Context) : ViewModel() {
    val selectedWorkspace: String?
        get() = PreferencesHelper.getWorkspace(context)
}
