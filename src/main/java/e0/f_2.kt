// Forwarder to RoundedCornerShape(Dp), whose compiled name is no Java identifier, under the name the Java calls.
@file:JvmName("f_2")

package e0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Converts the float to dp, so a(12f) gives 12dp corners on all four sides.
 */
fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
