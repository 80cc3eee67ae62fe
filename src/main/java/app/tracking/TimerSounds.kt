/*
 * Wraps one MediaPlayer made from a raw resource and set to loop, so a single start keeps the
 * sound going until pause. MediaPlayer.create returns null when the resource can't be prepared,
 * and then play and pause quietly do nothing.
 */
package app.tracking

import android.content.Context
import android.media.MediaPlayer

/** Plays one bundled sound in a loop for the focus timer. */
class TimerSounds(context: Context, resId: Int) {
    var tickPlayer: MediaPlayer? = MediaPlayer.create(context, resId)?.apply { isLooping = true }
    /** A second player for a gapless hand-over; a looping player needs none. */
    var endPlayer: MediaPlayer? = null

    val mCurrentPlayer: MediaPlayer? get() = tickPlayer

    fun play() {
        tickPlayer?.start()
    }

    fun pause() {
        if (tickPlayer?.isPlaying == true) tickPlayer?.pause()
    }
}
