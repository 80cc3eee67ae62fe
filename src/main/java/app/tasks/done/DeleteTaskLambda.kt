/*
 * Suspend function object: each invocation passes only the held item's id to the view model
 * repository's deleteTask, so the item's other fields play no part.
 */
package app.tasks.done

import app.model.Item
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a swiped done task by its id.
 */
class DeleteTaskLambda(private val viewModel: DoneViewModel, private val task: Item, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.taskRepository.deleteTask(task.id)
    }
}
