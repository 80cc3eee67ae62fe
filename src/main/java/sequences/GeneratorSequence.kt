package sequences

/**
 * A sequence that returns values through a given [nextFunction] function
 * by calling it with the previous result of iteration, until it returns null.
 * The sequence can be iterated multiple times, each time starting with [initializer]() value.
 */
class GeneratorSequence<T : Any>(private val initializer: () -> T?, private val nextFunction: (T) -> T?) : Sequence<T> {
    /**
     * Each call builds fresh state, so every iteration calls initializer() again.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextValue: T? = null
        var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continuing

        private fun calcNext() {
            // nextFunction gets the previous value, which state 1 guarantees is non-null.
            nextValue = if (state == -2) initializer() else nextFunction(nextValue!!)
            state = if (nextValue == null) 0 else 1
        }

        override fun next(): T {
            // hasNext() and next() share one lookahead, so nextFunction runs once per element
            // however often hasNext() is called.
            if (state < 0) calcNext()
            if (state == 0) throw NoSuchElementException()
            val result = nextValue as T
            state = -1 // we'll calcNext() when requested
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) calcNext()
            return state == 1
        }
    }
}
