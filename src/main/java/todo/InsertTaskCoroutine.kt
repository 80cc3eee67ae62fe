package todo

import app.model.Item
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspending scope lambda, so an instance can be passed to launch.
 */
class InsertTaskCoroutine(private val viewModel: TodoViewModel, private val task: Item) :
    suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.insert(task)
    }
}
