/*
 * Sizes and places child measurables for the `a` method of `z_2`. With no children, the size comes
 * straight from `f2.a_2.k`/`j` of the constraints. With one child, its constraints depend on
 * `g_2.b`. With several, measuring takes two passes. `a_5` decides whether non-`g_2.b` children
 * get the incoming constraints or a copy from `f2.a_2.a`. Each child is placed through `g_2.c`
 * with `b`, the final size and the scope's layout direction.
 */
package z

import m1.a0_2
import m1.b0_2
import m1.c0_2
import m1.m0_2
import m1.y_2
import m1.z_2
import kotlin.math.max

class h_2(
        val a_5: Boolean,
        val b: u0.a_2
) : z_2 {

    override fun a(scope: c0_2, measurables: List<y_2>, constraints: Long): a0_2 {
        val layout: m0_2.a_2.() -> Unit
        var width: Int
        var height: Int
        if (measurables.isEmpty()) {
            width = f2.a_2.k(constraints)
            height = f2.a_2.j(constraints)
            layout = { }
        } else {
            // When `a_5` is false, every child tested false by `g_2.b` is measured with this
            // derived copy rather than the original constraints.
            val contentConstraints = if (a_5) {
                constraints
            } else {
                f2.a_2.a(constraints, 0, 0, 0, 0, 10)
            }
            if (measurables.size == 1) {
                val element = measurables[0]
                val placeable: m0_2
                if (g_2.b(element)) {
                    // A match-parent child gets fixed constraints of the minimum size
                    width = f2.a_2.k(constraints)
                    height = f2.a_2.j(constraints)
                    // Checked before these values are used as both bounds of the fixed
                    // constraints.
                    require(width >= 0 && height >= 0) { "width($width) and height($height) must be >= 0" }
                    val tightConstraints = f2.a_2.b.b(
                            width,
                            width,
                            height,
                            height
                    )
                    placeable = element.o(tightConstraints)
                } else {
                    placeable = element.o(contentConstraints)
                    // The size is never smaller than the `k`/`j` values: if those are 100 and the
                    // child reports `z` = 150, the width is 150.
                    width = max(f2.a_2.k(constraints), placeable.z)
                    height = max(f2.a_2.j(constraints), placeable.A)
                }
                layout = {
                    g_2.c(this, placeable, element, scope.layoutDirection, width, height, b)
                }
            } else {
                val placeables = arrayOfNulls<m0_2>(measurables.size)
                // First measure non match parent size elements to know the size of this layout
                // then measure match parent elements constrained to the size of this layout
                var hasMatchParentSizeElements = false
                // These start from the `k`/`j` values and grow to the largest `z`/`A` among
                // children measured in the first pass.
                var boxWidth = f2.a_2.k(constraints)
                var boxHeight = f2.a_2.j(constraints)
                for (i in measurables.indices) {
                    val measurable = measurables[i]
                    if (!g_2.b(measurable)) {
                        val placeable = measurable.o(contentConstraints)
                        placeables[i] = placeable
                        boxWidth = max(boxWidth, placeable.z)
                        boxHeight = max(boxHeight, placeable.A)
                    } else {
                        hasMatchParentSizeElements = true
                    }
                }
                if (hasMatchParentSizeElements) {
                    // An unbounded box dimension of `Int.MAX_VALUE` becomes a first argument of 0;
                    // otherwise both the first and second arguments equal the box size, for
                    // example 200 and 200.
                    val matchParentConstraintWidth = if (boxWidth != Int.MAX_VALUE) boxWidth else 0
                    val matchParentConstraintHeight = if (boxHeight != Int.MAX_VALUE) boxHeight else 0
                    // Now measure match parent elements
                    val matchParentConstraints = f2.b_2.a(
                            matchParentConstraintWidth,
                            boxWidth,
                            matchParentConstraintHeight,
                            boxHeight
                    )
                    for (i in measurables.indices) {
                        val measurable = measurables[i]
                        if (g_2.b(measurable)) {
                            placeables[i] = measurable.o(matchParentConstraints)
                        }
                    }
                }
                // Children measured in the second pass do not change the box size.
                width = boxWidth
                height = boxHeight
                layout = {
                    for (i in placeables.indices) {
                        // The `!!` holds because every index is filled: a child is measured in the
                        // first pass when `g_2.b` is false, and in the second pass, which runs
                        // whenever any `g_2.b` is true, otherwise.
                        val placeable = placeables[i]!!
                        g_2.c(this, placeable, measurables[i], scope.layoutDirection, boxWidth, boxHeight, b)
                    }
                }
            }
        }
        // The placement lambda runs only when `b0_2.c` invokes it, after measuring is finished.
        return b0_2.c(scope, width, height, null, layout, 4, null)
    }
}
