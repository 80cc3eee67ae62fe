/*
 * A dialog fragment inflates the rationale layout and gives its OK button a FragmentClickListener.
 * The action to run lives in one field, onPermissionGranted; callers may set it directly or
 * through listener, which reads and writes that same field.
 */
package permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.evdadex.R
import app.learning.FragmentClickListener

/** Explains why the timer posts notifications; its OK button runs [onPermissionGranted]. */
class PermissionRationaleDialog : DialogFragment() {
    /**
     * Starts as a no-op, so invoking it before a caller sets an action does nothing.
     */
    var onPermissionGranted: () -> Unit = {}

    /** The same action under the name the timer screen sets. */
    var listener: () -> Unit
        get() = onPermissionGranted
        set(value) { onPermissionGranted = value }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_permission_rationale, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout has no view with the id okButton.
        view.findViewById<View>(R.id.okButton)!!.setOnClickListener(
            FragmentClickListener(this, FragmentClickListener.TYPE_RATION)
        )
    }
}
