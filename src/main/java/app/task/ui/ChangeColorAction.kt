/*
 * A suspend function object whose invoke ignores the given scope and only calls changeColor with
 * the colour fixed at construction.
 */
package app.task.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the chosen colour key on the shown task.
 */
class ChangeColorAction(
    private val viewModel: TaskDetailsViewModel,
    private val color: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.changeColor(color)
    }
}
