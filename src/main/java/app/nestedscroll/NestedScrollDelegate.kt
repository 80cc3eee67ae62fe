/*
 * Forwards nested-scroll fling and post-scroll calls to an optional parent connection. When no
 * parent is set, it returns zero velocity or offset. It also hands out a coroutine scope, which
 * must be present when asked for.
 */
package app.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class NestedScrollDelegate {
    var parentScope: CoroutineScope? = null
    var parentDispatcher: NestedScrollConnection? = null

    // Supplies the scope handed out by coroutineScope(); defaults to parentScope
    var scopeProvider: () -> CoroutineScope? = { parentScope }

    /**
     * Without a parent nothing is consumed, so Velocity.Zero is returned.
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity =
        parentDispatcher?.onPreFling(available) ?: Velocity.Zero

    suspend fun  dispatchPostFling(consumed: Velocity, available: Velocity): Velocity =
        parentDispatcher?.onPostFling(consumed, available) ?: Velocity.Zero

    fun dispatchPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        parentDispatcher?.onPostScroll(consumed, available, source) ?: Offset.Zero

    /**
     * Throws IllegalStateException when the provider yields null; the default provider reads
     * parentScope at call time, so setting parentScope later takes effect.
     */
    fun coroutineScope(): CoroutineScope =
        scopeProvider() ?: throw IllegalStateException(
            "in order to access nested coroutine scope you need to " +
                    "attach dispatcher to the `Modifier.nestedScroll` first."
        )
}
