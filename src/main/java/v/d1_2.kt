// foundation's Image(Painter, ...) under the name the Java calls.
@file:JvmName("d1_2")

package v

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Passes each argument unchanged to Image, so these defaults match Image's own; a null
 * contentDescription leaves the image without an accessibility label, and Fit scales the image to
 * fit within the bounds while keeping its aspect ratio.
 */
@Composable
fun a(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
      contentScale: ContentScale = ContentScale.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null) =
    Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
