/*
 * Plain int constants that are inlined into callers at compile time, so changing a value needs
 * every user rebuilt.
 */
package app.evdadex.ui.timer.service

/** Timer status codes as the timer screens compare them (3 stopped, 6 idle are screen-only). */
object TimerStatus {
    const val PAUSED = 1
    const val FINISHED = 2
    const val RESET = 4
    const val RUNNING = 5
}
