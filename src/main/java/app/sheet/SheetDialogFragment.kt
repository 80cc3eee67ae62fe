/*
 * Bottom sheet that inflates its binding in onCreateView and wires the add and close buttons to
 * click listeners given this fragment. It drops the binding in onDestroyView, and Dagger fills
 * viewModel in onAttach.
 */
package app.sheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.evdadex.screens.DialogNewTaskBinding
import app.learning.FragmentClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import touch.ActionClickListener

/**
 * The new-task bottom sheet: a title field, an add button and a close button.
 */
class SheetDialogFragment : BottomSheetDialogFragment() {

    lateinit var viewModel: SheetViewModel
    private var binding: DialogNewTaskBinding? = null

    /**
     * Non-null access to the binding. It throws before onCreateView or after onDestroyView, when
     * binding is null.
     */
    fun getBinding(): DialogNewTaskBinding = binding!!

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogNewTaskBinding.inflate(inflater, container, false)
        getBinding().addButton.setOnClickListener(FragmentClickListener(this, 1))
        getBinding().closeButton.setOnClickListener(ActionClickListener(this, 3))
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed lets the old view tree be freed while
        // the fragment object lives on.
        binding = null
    }
}
