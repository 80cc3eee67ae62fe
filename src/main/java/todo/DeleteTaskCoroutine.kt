package todo

import app.model.Item
import kotlinx.coroutines.CoroutineScope

/**
 * Only the id reaches delete; the task's other fields are ignored.
 */
class DeleteTaskCoroutine(private val viewModel: TodoViewModel, private val task: Item) :
    suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.delete(task.id)
    }
}
