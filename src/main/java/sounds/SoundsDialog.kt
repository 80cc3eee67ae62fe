/*
 * Shows a bottom sheet that lists `TimerSession.sounds` and passes each row click or cancel on to
 * an optional `listener`. The lifecycle runs in order: `onCreate` sets the style, `onCreateView`
 * inflates and keeps the binding, `onViewCreated` attaches the adapter, `onStart` sets the sheet's
 * peek height to the screen height, and `onDestroyView` clears the binding.
 */
package sounds

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.evdadex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.evdadex.screens.SoundsListBinding
import java.io.Serializable

class SoundsDialog : BottomSheetDialogFragment(), SoundListAdapter.Listener {
    /**
     * When left null, clicks and cancels are dropped without effect because every call goes
     * through `?.`.
     */
    var listener: SoundSelectionListener? = null
    /**
     * Non-null only between `onCreateView` and `onDestroyView`; the `!!` reads in `onViewCreated`
     * depend on that ordering.
     */
    var binding: SoundsListBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = SoundsListBinding.bind(
                inflater.inflate(
                        R.layout.dialog_sounds_list,
                        container,
                        false
                )
        )
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // `Resources.getSystem()` reports the whole device display, so a 2400 px tall screen gives
        // a 2400 px peek height and the sheet opens at full height.
        val displayMetrics = Resources.getSystem().displayMetrics
        val height = displayMetrics.heightPixels
        behavior.setPeekHeight(height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog passes itself as the adapter's listener, so row callbacks arrive at
        // `onSoundClick` and `onCancelClick` below.
        val adapter = SoundListAdapter(TimerSession.sounds, this)
        binding!!.soundRecyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.soundRecyclerView.adapter = adapter
    }

    /**
     * `position` is not used; only the chosen `Sound` is forwarded.
     */
    override fun onSoundClick(sound: Sound, position: Int) {
        listener?.onSoundSelected(sound)
    }

    override fun onCancelClick() {
        listener?.onCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Widget_Glan_BottomSheetDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The listener type extends `Serializable`, so implementations must be serializable as well.
     */
    interface SoundSelectionListener : Serializable {
        fun onSoundSelected(sound: Sound)
        fun onCancelled()
    }
}
