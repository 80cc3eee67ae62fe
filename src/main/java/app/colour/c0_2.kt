// kotlin-stdlib collection helpers under the names the Java calls.
@file:JvmName("c0_2")

package app.colour

/**
 * l lists its arguments; u always throws, so a call to it never returns.
 */
fun <T> l(vararg elements: T): List<T> = listOf(*elements)

/** What forEachIndexed throws when its index overflows. */
fun u(): Nothing = throw ArithmeticException("Index overflow has happened.")
