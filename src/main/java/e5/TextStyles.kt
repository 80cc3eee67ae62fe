/*
 * Builds centred onboarding text styles in the app font from a colour passed as a Long, whose bits
 * are used directly as Compose's packed colour value. Each call returns a new TextStyle, and
 * JvmStatic lets Java call the functions on the object without going through INSTANCE.
 */
package e5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.evdadex.theme.AppFontFamily

/** Title and caption styles of the onboarding pages, in the given colour. */
object TextStyles {
    @JvmStatic
    fun titleStyle(color: Long) = TextStyle(color = Color(color.toULong()), fontSize = 24.sp, lineHeight = 32.sp,
        fontWeight = FontWeight.Bold, fontFamily = AppFontFamily, textAlign = TextAlign.Center)

    @JvmStatic
    fun captionStyle(color: Long) = TextStyle(color = Color(color.toULong()), fontSize = 14.sp, lineHeight = 22.sp,
        fontWeight = FontWeight.Medium, fontFamily = AppFontFamily, textAlign = TextAlign.Center)
}
