/*
 * Holds the focus screen's repositories and tracker, and runs setTaskDone and showBackLog on the
 * IO dispatcher inside viewModelScope. Each request is chained behind the last one launched, so
 * requests run one at a time in call order and are cancelled together when the view model is
 * cleared.
 */
package app.work

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Item
import app.progress.repository.ProgressRepository
import app.task.repository.TaskRepository
import app.tracking.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import work.setTaskDone
import work.showBackLog

/** The focus screen's tasks: marks the timer's task done and loads the backlog to pick the next. */
class WorkViewModel(
    val context: Context,
    val analytics: AnalyticsTracker,
    val progressRepository: ProgressRepository,
    val taskRepository: TaskRepository
) : ViewModel() {

    val tracker: AnalyticsTracker get() = analytics

    val backlogLiveData = MutableLiveData<List<Item>>()

    // Each call runs after the one before it, so the backlog is read after the task is marked done.
    private var pending: Job? = null

    /**
     * Example: markTaskDone and then refreshTask launch job A, then job B, which joins A first.
     * join returns once A ends for any reason, so a failed or cancelled A does not stop B.
     */
    private fun inOrder(block: suspend () -> Unit) {
        val previous = pending
        pending = viewModelScope.launch(Dispatchers.IO) {
            previous?.join()
            block()
        }
    }

    fun markTaskDone(taskId: String) = inOrder { setTaskDone(taskId) }

    fun refreshTask() = inOrder { showBackLog() }
}
