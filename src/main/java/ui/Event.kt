/*
 * Wraps a value so that only the first caller of getContentIfNotHandled receives it, even across
 * repeated LiveData deliveries or several observers.
 */
package ui

/**
 * A value posted through LiveData that is handled once.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled; null once it has been handled.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
