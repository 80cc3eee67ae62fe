/*
 * Inflates the tab layout, wires the filter button to the workspace action and adds the two list
 * fragments into their containers on first creation only.
 */
package workspace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.evdadex.R
import app.tasks.done.DoneFragment
import todo.TodoFragment
import ui.ActionClickListener

/**
 * The To-do tab: the to-do list above the done list, and the button that opens the workspace
 * picker.
 */
class WorkspaceFragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_workspace, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout has no view with this id.
        view.requireViewById<View>(R.id.workspaceFilterButton)
            .setOnClickListener(ActionClickListener(this, ActionClickListener.WORKSPACE))
        // After a recreation the fragment manager restores both lists itself.
        if (savedInstanceState == null) {
            // Adding through childFragmentManager ties both lists' lifecycles to this fragment.
            childFragmentManager.beginTransaction()
                .add(R.id.todoContainer, TodoFragment())
                .add(R.id.doneContainer, DoneFragment())
                .commit()
        }
    }
}
