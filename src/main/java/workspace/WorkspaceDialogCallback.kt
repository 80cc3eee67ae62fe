/*
 * Writes the picker's choice to preferences through the fragment's context.
 */
package workspace

import prefs.PreferencesHelper

/**
 * Stores the workspace chosen in the picker (null for all); both lists follow the stored value.
 */
class WorkspaceDialogCallback(private val fragment: WorkspaceFragment) : (String?) -> Unit {
    override fun invoke(workspace: String?) {
        // requireContext throws if the fragment is detached when the choice arrives.
        PreferencesHelper.setWorkspace(fragment.requireContext(), workspace)
    }
}
