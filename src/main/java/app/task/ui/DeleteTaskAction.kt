/*
 * A suspend function object whose invoke ignores the scope it receives and just calls deleteTask
 * on the held view model.
 */
package app.task.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the shown task. deleteTask writes in its own scope, so the write outlives the screen.
 */
class DeleteTaskAction(private val viewModel: TaskDetailsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.deleteTask()
    }
}
