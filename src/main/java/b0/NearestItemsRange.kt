package b0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/**
 * Keeps [prefetchedRange] in sync with the range computed from the three providers.
 */
internal suspend fun nearestItemsRange(
    extraItemsBefore: () -> Int,
    recompositionHash: () -> Int,
    itemsCount: () -> Int,
    prefetchedRange: MutableState<IntRange>
) {
    // snapshotFlow emits again only when a read state changes the result. Collection never
    // completes, so this suspends until cancelled.
    snapshotFlow { calculateNearestItemsRange(extraItemsBefore(), recompositionHash(), itemsCount()) }
        .collect {
            prefetchedRange.value = it
        }
}
