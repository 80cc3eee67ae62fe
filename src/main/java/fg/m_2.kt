// kotlin-stdlib's Array.toList under the name the Java calls.
@file:JvmName("m_2")

package fg

/**
 * Returns a new list in array order; an empty array gives an empty list.
 */
fun <T> a0(elements: Array<out T>): List<T> = elements.toList()
