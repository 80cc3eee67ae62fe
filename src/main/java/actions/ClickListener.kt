/*
 * On click, in this order: store the rated flag, run the dialog's review, then dismiss the dialog.
 */
package actions

import android.view.View
import prefs.PreferencesHelper
import ui.RatingDialogFragment

/**
 * The rating sheet's Rate button (kind 1, the only kind): records the answer, runs the in-app
 * review and closes the sheet.
 */
class ClickListener(private val dialog: RatingDialogFragment, kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // requireContext throws if the dialog is already detached.
        PreferencesHelper.setRated(dialog.requireContext(), true)
        dialog.reviewAction()
        dialog.dismiss()
    }
}
