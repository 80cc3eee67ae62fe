/*
 * Suspend function object: each invocation calls the held BreakViewModel's setTargetAchieved, and
 * the scope it receives is not needed for that.
 */
package breaks

import app.breaks.BreakViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine body TimerLaunchAction launches: stores that today's target was reached. */
class LoadBreakState(private val viewModel: BreakViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setTargetAchieved()
    }
}
