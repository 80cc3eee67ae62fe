/*
 * Java callers pass a defaults bitmask in place of Kotlin default arguments. shadow resolves each
 * value from either the mask or the argument, then returns a modifier that draws before the
 * content. The drawing is a transparent rounded rectangle with an Android Paint shadow layer, so
 * only the blurred shadow shows.
 */
package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.evdadex.theme.AppFontFamily

/** Shared look of the option cards: their font and soft shadow. */
object Styles {
    @JvmField
    val fontFamily = AppFontFamily

    /**
     * Draws a blurred rounded-rectangle shadow behind the content; sizes are in dp. Bits of defaults mark arguments
     * left at their defaults: 1 color (black), 8 offsetX (0), 64 spread (0), 128 enabled (true).
     */
    @JvmStatic
    fun shadow(modifier: Modifier, color: Long, alpha: Float, cornerRadius: Float, offsetX: Float, offsetY: Float,
               blurRadius: Float, spread: Float, enabled: Boolean, defaults: Int): Modifier {
        // alpha replaces the colour's own alpha, so a half-transparent colour given alpha 0.2
        // draws at 0.2.
        val shadowColor = (if (defaults and 1 != 0) Color.Black else Color(color.toULong())).copy(alpha = alpha)
        val dx = if (defaults and 8 != 0) 0f else offsetX
        val grow = if (defaults and 64 != 0) 0f else spread
        // Bit 128 forces enabled; without it a false enabled returns the modifier unchanged and
        // nothing is drawn.
        if (defaults and 128 == 0 && !enabled) return modifier
        return modifier.drawBehind {
            drawIntoCanvas { canvas ->
                val paint = Paint()
                paint.asFrameworkPaint().apply {
                    // The transparent fill hides the rectangle itself and leaves only its shadow.
                    this.color = android.graphics.Color.TRANSPARENT
                    // Values convert from dp at the drawing density, so a 4 dp blur at density 2.5
                    // is 10 px.
                    setShadowLayer(blurRadius.dp.toPx(), dx.dp.toPx(), offsetY.dp.toPx(), shadowColor.toArgb())
                }
                // Spread grows every side, so spread 2 on a 100x40 dp box draws a 104x44 dp
                // rectangle.
                canvas.drawRoundRect(-grow.dp.toPx(), -grow.dp.toPx(), size.width + grow.dp.toPx(),
                    size.height + grow.dp.toPx(), cornerRadius.dp.toPx(), cornerRadius.dp.toPx(), paint)
            }
        }
    }
}
