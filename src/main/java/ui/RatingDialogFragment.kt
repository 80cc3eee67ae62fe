/*
 * Shows a bottom-sheet dialog that asks for a rating, with a rate button and a cancel button. The
 * view binding lives from onCreateView until onDestroyView, and onStart raises the sheet's peek
 * height to the full screen height. The cancel button goes through ActionClickListener with
 * RATE_STARS, which marks the rating as done and dismisses this dialog.
 */
package ui

import actions.ClickListener
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.evdadex.R
import app.evdadex.screens.RatingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RatingDialogFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and the !! uses below depend on that
     * window.
     */
    private var binding: RatingDialogBinding? = null
    @JvmField
    var reviewAction: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RatingDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as View
        // Setting the peek height to the device's full display height lets the collapsed sheet
        // already show as much of its content as the screen allows.
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            rateButton.setOnClickListener(
                ClickListener(
                    this@RatingDialogFragment,
                    1
                )
            )
            cancelButton.setOnClickListener(
                ActionClickListener(
                    this@RatingDialogFragment,
                    ActionClickListener.RATE_STARS
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Widget_Glan_BottomSheetDialog)
        // Back presses and outside taps cannot close the dialog, so it closes only through its
        // button handlers, such as the cancel button's dismiss.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
