/*
 * Shows a bottom sheet of radio buttons for picking a workspace filter: one for all workspaces
 * plus one per entry in TagDefaults.tagNames. The injected ReminderViewModel's selectedWorkspace
 * decides which button starts checked, and each button's tag carries its workspace key, which is
 * null for the all option. Selection changes go to WorkspaceCheckedChangeListener, which receives
 * this dialog, while onWorkspaceSelected is a callback a host can set. The binding lives from
 * onCreateView to onDestroyView.
 */
package workspace

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import app.evdadex.R
import app.evdadex.databinding.DialogWorkspacePickerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import app.reminder.ReminderViewModel
import app.task.ui.TagDefaults
import javax.inject.Inject

class WorkspacePickerDialog :
    BottomSheetDialogFragment() {

    private var binding: DialogWorkspacePickerBinding? = null

    @Inject
    lateinit var viewModel: ReminderViewModel

    var onWorkspaceSelected: ((String?) -> Unit)? = null

    /**
     * The button is inflated against the container only for its layout params (attachToRoot
     * false), so callers add it themselves. It needs binding to be set, so it only works between
     * onCreateView and onDestroyView.
     */
    private fun createRadioButton() =
        LayoutInflater.from(context).inflate(
            R.layout.item_radio,
            binding!!.workspaceRadioContainer, false
        ) as RadioButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWorkspacePickerBinding.bind(
            inflater.inflate(
                R.layout.dialog_workspace_picker, container, false
            )
        )
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(app.evdadex.R.id.design_bottom_sheet) as View
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        // A peek height equal to the full screen height makes the sheet open at its full height
        // rather than partly collapsed.
        behaviour.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rb = createRadioButton()
        rb.also {
            it.isChecked = (viewModel.selectedWorkspace == null)
            it.tag = null
            it.text = getString(R.string.all)
        }
        binding!!.workspaceRadioContainer.addView(rb)
        for (wt in TagDefaults.tagNames.entries) {
            val radioButton = createRadioButton()
            radioButton.also {
                it.isChecked = (wt.key == viewModel.selectedWorkspace)
                it.tag = wt.key
                it.text = wt.value
            }
            binding!!.workspaceRadioContainer.addView(radioButton)
        }
        binding!!.workspaceRadioContainer.setOnCheckedChangeListener(
            WorkspaceCheckedChangeListener(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is injected here, before onViewCreated reads selectedWorkspace.
        AndroidSupportInjection.inject(this)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Widget_Glan_BottomSheetDialog
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the view hierarchy after the view is destroyed.
        binding = null
    }
}
