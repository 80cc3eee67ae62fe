/*
 * Turns one checked radio in the workspace picker into a single callback call, then closes the
 * picker.
 */
package workspace

import android.view.View
import android.widget.RadioGroup

/**
 * Hands the key tagged on the checked radio (null for "All") to the dialog's callback and closes
 * the dialog.
 */
class WorkspaceCheckedChangeListener(private val dialog: WorkspacePickerDialog) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // A missing view or an untagged one yields null; a tag of any other type throws
        // ClassCastException.
        val workspace = group.findViewById<View>(checkedId)?.tag as String?
        dialog.onWorkspaceSelected?.invoke(workspace)
        dialog.dismiss()
    }
}
