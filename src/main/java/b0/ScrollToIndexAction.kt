/*
 * Turns a scroll-to-index request into a scrollToItem call on state.
 */
package b0

internal suspend fun scrollToIndexAction(
    state: LazyLayoutSemanticState,
    index: Int
) {
    state.scrollToItem(index)
}
