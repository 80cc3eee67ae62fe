// Forwarders to foundation's clickable, whose compiled names are no Java identifiers, under the names the Java calls.
@file:JvmName("i_2")

package v

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Bit 2 of defaults leaves enabled at its default, true. */
@JvmName("c")
fun c(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean,
      onClickLabel: String?, role: Role?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(interactionSource, indication, enabled || defaults and 4 != 0, onClickLabel, role, onClick)

/** Bit 0 of defaults leaves enabled at its default, true. */
@JvmName("d")
fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(enabled || defaults and 1 != 0, onClickLabel, role, onClick)
