// painterResource under the name the Java calls.
@file:JvmName("d_2")

package q1

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Callable only during composition; vector drawables give vector painters and other images load as
 * bitmaps.
 */
@Composable
@JvmName("a")
fun painter(id: Int): Painter = painterResource(id)
