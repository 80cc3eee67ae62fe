/*
 * Suspend function object: invoking it, in whatever scope, calls setDone on the view model passed
 * in at construction.
 */
package app.task.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the shown task done. setDone writes in its own scope, so the write outlives the screen.
 */
class SetDoneAction(private val viewModel: TaskDetailsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.setDone()
    }
}
