// Forwarders to foundation's padding/background, whose compiled names are no Java identifiers, under the names the Java calls.
@file:JvmName("a_2")

package o9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** padding(start, top, end, bottom); the callers pass 0 for each side the mask leaves at its default of 0. */
@Suppress("UNUSED_PARAMETER")
fun w(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * Uses one inset for all four sides, and the Float is read as dp, so u(m, 16f) pads 16 dp on each
 * side.
 */
fun u(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/**
 * The Long is a packed Compose Color value; toULong keeps the same 64 bits, so Color gets that
 * colour back, and the fill is drawn in the outline of shape.
 */
fun j(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
