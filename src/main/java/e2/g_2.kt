// Boxes a TextAlign value (box-impl is no Java identifier) for the Java's text calls: 1 = Left ... 6 = End.
@file:JvmName("g_2")

package e2

import androidx.compose.ui.text.style.TextAlign

/**
 * Shifts the one-based code to a zero-based index. Zero, negative codes, or codes past the list's
 * end throw IndexOutOfBoundsException.
 */
fun box(value: Int): TextAlign? = TextAlign.values()[value - 1]
