/*
 * Stacks a fragment over the container's current content with one back-stack entry, so Back
 * removes it. commit() schedules the change rather than running it immediately.
 */
package app.evdadex.ui.timer

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Adds [fragment] over the container under [tag], on the back stack under the same name. */
fun addFragmentToActivity(activity: AppCompatActivity, containerId: Int, fragment: Fragment, tag: String) {
    activity.supportFragmentManager.beginTransaction()
        .add(containerId, fragment, tag)
        .addToBackStack(tag)
        .commit()
}
