/*
 * Shows a bottom sheet with the congratulation confetti layout, binding it when the view is
 * created and releasing that binding when the view is destroyed. The style is set in onCreate, the
 * OK button is wired in onViewCreated, and onStart sets the sheet's peek height to the full screen
 * height.
 */
package a6

import android.os.Bundle
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.evdadex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.learning.FragmentClickListener
import app.evdadex.screens.DialogCongratulationsBinding

class CongratulationsDialog : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the double-bang accesses rely on
     * being called inside that window.
     */
    private var binding: DialogCongratulationsBinding? = null
    var onDismiss: () -> Unit = {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val purchaseDialogView = inflater.inflate(R.layout.dialog_congatulation_confetti, container, false)
        binding = DialogCongratulationsBinding.bind(purchaseDialogView)
        return binding?.root!!
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet) as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Peek height equals the full screen height in pixels, e.g. 2400 on a 2400-pixel-tall
        // display, so even the collapsed sheet shows the whole layout.
        behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.okButton.setOnClickListener(FragmentClickListener(this, 6))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because a DialogFragment's style must be set before its dialog is created.
        setStyle(0, R.style.Widget_Glan_BottomSheetDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views.
        binding = null
    }
}
