/*
 * Because delivery goes through ?.let, an event whose content is null never reaches onEvent, even
 * on its first read.
 */
package events

import androidx.lifecycle.Observer
import ui.Event

/** Observes one-time events: [onEvent] runs once per event that no one handled yet. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEvent)
    }
}
