// Stands for BlendMode.toPorterDuffMode (internal in ui-graphics, compiled name no Java identifier) under the name the Java calls.
@file:JvmName("a_2")

package z0

import android.graphics.PorterDuff

/** mode is a BlendMode in the order of BlendMode's constants (5 = SrcIn, the one the callers pass). */
fun b(mode: Int): PorterDuff.Mode = listOf(PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST,
    PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN)[mode]
