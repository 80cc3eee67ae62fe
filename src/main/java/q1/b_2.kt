// colorResource under the name the Java calls.
@file:JvmName("b_2")

package q1

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * Callable only during composition; resolves the colour with the current context's theme.
 */
@Composable
@JvmName("a")
fun color(id: Int): Color = colorResource(id)
