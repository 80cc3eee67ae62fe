/*
 * Turns a scroll-by request into an animated scroll of delta on state.
 */
package b0

internal suspend fun scrollByAction(
    state: LazyLayoutSemanticState,
    delta: Float
) {
    state.animateScrollBy(delta)
}
