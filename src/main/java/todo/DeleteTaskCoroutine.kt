/*
 * Runs one task deletion as a suspend lambda over a CoroutineScope, which it accepts but never
 * uses.
 */
package todo

import app.model.Item
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteTaskCoroutine(private val viewModel: TodoViewModel, private val task: Item, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the task id reaches the repository, so the other fields of the captured Item have
        // no effect.
        viewModel.repository.deleteTask(task.id)
    }
}
