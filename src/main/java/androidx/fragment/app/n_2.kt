// foundation-layout's RowScope.weight under the name the Java calls (an R8-merged holder, no fragment code).
@file:JvmName("n_2")

package androidx.fragment.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** Bit 1 of defaults leaves fill at its default, true. */
@Suppress("UNUSED_PARAMETER")
fun f(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, defaults: Int, marker: Any?): Modifier =
    with(scope) { modifier.weight(weight, fill || defaults and 2 != 0) }
