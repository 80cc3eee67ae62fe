/*
 * requireActivity throws if the dialog is detached; the answer is delivered to the activity's
 * onRequestPermissionsResult, not the fragment's.
 */
package timing

import android.Manifest
import androidx.fragment.app.Fragment

/** After the rationale is accepted: asks for the notification permission (request code 1244). */
class PermissionRationaleListener(private val dialog: Fragment) : () -> Unit {
    override fun invoke() {
        dialog.requireActivity().requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1244)
    }
}
