// Forwarder to material-ripple's rememberRipple, whose compiled name is no Java identifier, under the name the Java calls.
@file:JvmName("p_2")

package h0

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * With the defaults, the ripple is clipped to the component's bounds, sized from them and coloured
 * from the current content colour; JvmName fixes the Java name to a.
 */
@Composable
@JvmName("a")
fun a(bounded: Boolean = true, radius: Dp = Dp.Unspecified, color: Color = Color.Unspecified): Indication =
    rememberRipple(bounded, radius, color)
