package sounds

/** One ambient sound of the focus screen's list; [resId] is its raw resource. */
data class Sound(val name: String, val resId: Int?)
