/*
 * Plain int timer types from 1 to 3, inlined at compile time wherever they are compared.
 */
package app.evdadex.ui.timer.service

/** Timer type codes as the timer screens compare them. */
object TimerType {
    const val LONG_BREAK = 1
    const val SHORT_BREAK = 2
    const val FOCUS_TIME = 3
}
