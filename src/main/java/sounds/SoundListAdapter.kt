/*
 * The adapter names each row after its Sound and adds one extra row at the end. Tapping a sound
 * row writes that sound into TimerSession.selected before the listener is told; the extra row
 * hands its click to an ActionClickListener. Each bound row works out its mark by comparing its
 * own sound with TimerSession.selected.
 */
package sounds

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.evdadex.R
import touch.ActionClickListener

/** The sounds list: one row per sound, then a row that clears the chosen sound; the chosen row is marked. */
class SoundListAdapter(val sounds: List<Sound>, val listener: Listener) :
    RecyclerView.Adapter<SoundListAdapter.SoundViewHolder>() {

    /**
     * Holds the clear row's holder once that row is bound; reading it before then throws.
     */
    lateinit var holder: SoundViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SoundViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_sound, parent, false)
    )

    /**
     * One extra for the clear row, so three sounds give four rows.
     */
    override fun getItemCount() = sounds.size + 1

    override fun onBindViewHolder(viewHolder: SoundViewHolder, position: Int) {
        if (position == sounds.size) {
            holder = viewHolder
            viewHolder.title.setText(R.string.no_sound)
            viewHolder.itemView.setOnClickListener(ActionClickListener(this, 5))
        } else {
            viewHolder.title.text = sounds[position].name
            viewHolder.itemView.setOnClickListener {
                // The selection is written before the listener runs, so the listener already sees
                // the new choice.
                TimerSession.selected = sounds[position]
                listener.onSoundClick(sounds[position], position)
            }
        }
        // Only this row's mark is refreshed; other rows change their mark when they are rebound.
        viewHolder.update()
    }

    inner class SoundViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.soundTitle)!!

        /** Marks this row when its sound is the chosen one (the clear row when none is). */
        fun update() {
            // bindingAdapterPosition is NO_POSITION (-1) while unknown, which falls outside
            // indices and is then compared like the clear row.
            val position = bindingAdapterPosition
            val sound = if (position in sounds.indices) sounds[position] else null
            // Data-class equality: another Sound instance with the same name and resId counts as
            // chosen.
            itemView.isSelected = sound == TimerSession.selected
        }
    }

    interface Listener {
        fun onSoundClick(sound: Sound, position: Int)
        fun onCancelClick()
    }
}
