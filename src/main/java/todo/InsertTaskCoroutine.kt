/*
 * Runs one task insertion as a suspend lambda over a CoroutineScope, which it accepts but never
 * uses.
 */
package todo

import app.model.Item
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InsertTaskCoroutine(private val viewModel: TodoViewModel, private val task: Item, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The whole captured Item is handed to the repository, unlike deletion, which passes only
        // the id.
        viewModel.repository.insert(task)
    }
}
