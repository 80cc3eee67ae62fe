package w5

/** One published state of the timer service: status and type codes and the millis left. */
data class TimerState(val status: Int, val type: Int, val remaining: Long)
