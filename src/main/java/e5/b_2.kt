// The option cards' look under the R8 name OptionComponentsKt calls: the same font and shadow as ui.Styles.
package e5

import androidx.compose.ui.Modifier
import ui.Styles

object b_2 {
    /**
     * The same font family object that Styles holds, exposed as a static field.
     */
    @JvmField
    val b = Styles.fontFamily

    /**
     * Hands all ten arguments on in the same order and returns Styles.shadow's result unchanged.
     */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, alpha: Float, cornerRadius: Float, offsetX: Float, offsetY: Float, blurRadius: Float,
          spread: Float, enabled: Boolean, defaults: Int): Modifier =
        Styles.shadow(modifier, color, alpha, cornerRadius, offsetX, offsetY, blurRadius, spread, enabled, defaults)
}
