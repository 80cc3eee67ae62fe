// R8 outline helper as the Java calls it: one step of a data-class hash code.
@file:JvmName("b_2")

package a4

/**
 * E.g. ("a", 3, 31): (97 + 3) * 31 = 3100; overflow wraps.
 */
fun d(text: String, result: Int, multiplier: Int): Int = (text.hashCode() + result) * multiplier
