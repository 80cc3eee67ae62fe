package todo

import app.model.Item
import kotlinx.coroutines.CoroutineScope

class ReorderListCoroutine(private val viewModel: TodoViewModel, private val task: Item) :
    suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Calls the dao directly rather than a repository method, passing only id and dateTime.
        viewModel.repository.source.dao.reorder(task.id, task.dateTime)
    }
}
