// R8 outline helper as the Java calls it: a StringBuilder that starts with the given text.
@file:JvmName("StringBuilders")

package android.support.v4.media

/**
 * A new builder already holding text, ready for further appends.
 */
fun create(text: String): StringBuilder = StringBuilder().append(text)
