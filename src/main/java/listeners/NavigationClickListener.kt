/*
 * Toolbar click listener whose kind picks the action. Only kind 3 acts here, finishing the
 * activity that hosts the task details fragment. requireActivity throws IllegalStateException if
 * that fragment is detached.
 */
package listeners

import android.view.View
import app.task.ui.TaskDetailsFragment

/**
 * Toolbar navigation clicks. Kind 3: the task details toolbar closes its screen.
 */
class NavigationClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 3) (target as TaskDetailsFragment).requireActivity().finish()
    }
}
