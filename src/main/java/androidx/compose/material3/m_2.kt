// CardDefaults.cardColors (compiled name no Java identifier) and Int.sp under the names the Java calls.
@file:JvmName("m_2")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Forwards the four colors unchanged to CardDefaults.cardColors. Left at defaults, content follows
 * the container through contentColorFor, and disabled content is contentColor at 38% alpha; h
 * below is Int.sp, so h(16) gives 16.sp.
 */
@Composable
@JvmName("c")
fun c(
    containerColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    contentColor: Color = contentColorFor(containerColor),
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
): CardColors = CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** Int.sp (ui-unit). */
@JvmName("h")
fun h(value: Int): TextUnit = value.sp
