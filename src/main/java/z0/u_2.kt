// Forwarder to Color.toArgb, whose compiled name is no Java identifier, under the name the Java calls.
@file:JvmName("u_2")

package z0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * toULong keeps the packed color bits; toArgb converts the color to sRGB and packs it as an ARGB
 * int.
 */
fun g(color: Long): Int = Color(color.toULong()).toArgb()
