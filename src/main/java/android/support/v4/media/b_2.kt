// R8 outline helper as the Java calls it: a StringBuilder that starts with the given text.
@file:JvmName("b_2")

package android.support.v4.media

/**
 * Same as create: a fresh builder already holding text.
 */
fun c(text: String): StringBuilder = StringBuilder().append(text)
