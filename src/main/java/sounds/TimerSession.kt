/*
 * One process-wide holder for a fixed list of three sounds and a selection that starts as null.
 */
package sounds

import app.evdadex.R

/** The ambient sounds on offer and the one chosen for the running timer. */
object TimerSession {
    val sounds = listOf(
        Sound("Low tone", R.raw.sound_low),
        Sound("Mid tone", R.raw.sound_mid),
        Sound("High tone", R.raw.sound_high)
    )

    /**
     * SoundListAdapter writes this on a tap and reads it to mark rows.
     */
    var selected: Sound? = null

    fun clearSound() {
        selected = null
    }

    /** The timer's players are released: no sound stays chosen. */
    fun release() {
        clearSound()
    }
}
