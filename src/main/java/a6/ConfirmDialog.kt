/*
 * A bottom sheet built through newInstance: the two strings travel in the fragment's arguments,
 * and onViewCreated copies them into the layout's views and then wires the buttons. onConfirm is
 * set by the caller after construction, and viewModel.confirm is the shown code that invokes it.
 */
package a6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.evdadex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.ActionClickListener

/**
 * Asks to confirm an action. The title and description come in as arguments "arg_title" and
 * "arg_description"; the confirm button runs onConfirm and closes the sheet, cancel only closes it.
 */
class ConfirmDialog : BottomSheetDialogFragment() {

    /**
     * Not kept in the arguments, so a new instance starts with it null and confirm then does
     * nothing.
     */
    var onConfirm: (() -> Unit)? = null
    val viewModel = ConfirmViewModel()

    /**
     * Inner, so confirm reads onConfirm when it is called and sees a value set after the sheet was
     * built.
     */
    inner class ConfirmViewModel {
        fun confirm() {
            onConfirm?.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives null and an empty text; requireViewById throws if the layout
        // lacks the id.
        view.requireViewById<TextView>(R.id.confirmTitle).text = arguments?.getString("arg_title")
        view.requireViewById<TextView>(R.id.confirmDescription).text = arguments?.getString("arg_description")
        // Any action ActionClickListener does not list is its confirm branch.
        view.requireViewById<View>(R.id.confirmButton).setOnClickListener(ActionClickListener(this, CONFIRM))
        view.requireViewById<View>(R.id.cancelButton).setOnClickListener { dismiss() }
    }

    companion object {
        const val CONFIRM = 5

        fun newInstance(title: String, description: String) = ConfirmDialog().apply {
            arguments = Bundle().apply {
                putString("arg_title", title)
                putString("arg_description", description)
            }
        }
    }
}
