/*
 * Suspend function object: each invocation hands the whole held item to the repository's insert,
 * so every field kept in memory is written back, not just the id.
 */
package app.tasks.done

import app.model.Item
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Undo of a swipe delete: inserts the whole task again.
 */
class RestoreTaskLambda(private val viewModel: DoneViewModel, private val task: Item, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.taskRepository.insert(task)
    }
}
