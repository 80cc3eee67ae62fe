// Stands for ui-graphics' BlendModeColorFilterHelper (API 29+) under the name the Java calls; builds the tint filter through the public API.
package z0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter

/**
 * Java reaches the object through the static field a and calls a(color, mode) on it; color carries
 * Compose's packed color bits, which toULong keeps unchanged.
 */
object l_2 {
    @JvmField
    val a = this

    /** mode is a BlendMode in the order of BlendMode's constants (5 = SrcIn, the one the callers pass). */
    fun a(color: Long, mode: Int): android.graphics.ColorFilter =
        ColorFilter.tint(Color(color.toULong()), blendModes[mode]).asAndroidColorFilter()

    /**
     * Positions match the PorterDuff list in z0's b, so both read a mode number the same way;
     * numbers above 5 throw IndexOutOfBoundsException.
     */
    internal val blendModes = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn)
}
