package todo

import app.model.Item
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReorderListCoroutine(private val viewModel: TodoViewModel, private val task: Item, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Calls the dao directly rather than a repository method, passing only id and position.
        viewModel.repository.taskDaoHolder.taskDao.updatePosition(task.id, task.date)
    }
}
