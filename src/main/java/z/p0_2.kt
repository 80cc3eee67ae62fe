// Forwarders to foundation-layout's size modifiers under the names the Java calls.
@file:JvmName("p0_2")

package z

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** fillMaxSize(fraction); bit 0 of defaults leaves fraction at 1. */
fun d(modifier: Modifier, fraction: Float, defaults: Int): Modifier = modifier.fillMaxSize(if (defaults and 1 != 0) 1f else fraction)

/** fillMaxWidth(fraction); bit 0 of defaults leaves fraction at 1. */
fun e(modifier: Modifier, fraction: Float, defaults: Int): Modifier = modifier.fillMaxWidth(if (defaults and 1 != 0) 1f else fraction)

/**
 * The plain float becomes dp with no defaults mask, so f(m, 16f) equals m.height(16.dp) and the
 * caller always supplies the value.
 */
fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * size applies the same dp to width and height, so 48f gives a 48 by 48 dp square.
 */
fun g(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/**
 * Only the width is fixed here, in dp; the height is left to other modifiers and the parent's
 * constraints.
 */
fun h(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** wrapContentHeight(align, unbounded); bits 0 and 1 of defaults leave them at CenterVertically and false. */
fun i(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, defaults: Int): Modifier =
    modifier.wrapContentHeight(if (defaults and 1 != 0 || align == null) Alignment.CenterVertically else align,
        unbounded && defaults and 2 == 0)
