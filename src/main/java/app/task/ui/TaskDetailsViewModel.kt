/*
 * Holds the id of the task being shown and turns each edit into a single repository or DAO write.
 * Every method launches its write in a new coroutine scope on the IO dispatcher that is not tied
 * to this ViewModel. Each one reads taskId with !!, so taskId must be set before any of them is
 * called.
 */
package app.task.ui

import androidx.lifecycle.ViewModel
import app.tracking.AnalyticsTracker
import app.task.repository.TaskRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskDetailsViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    val repository: TaskRepository
) : ViewModel() {

    /**
     * Backing field; the property below only passes values through.
     */
    private var _taskId: String? = null
    var taskId: String?
        set(value) {
            _taskId = value
        }
        get() {
            return _taskId
        }

    fun changePriority(priority: Int) {
        // The caller returns at once and is not told when or whether the write completed.
        CoroutineScope(Dispatchers.IO).launch {
            repository.taskDaoHolder.taskDao.updatePriority(taskId!!, priority)
        }
    }

    fun changeColor(color: String) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.taskDaoHolder.taskDao.updateColor(taskId!!, color)
        }
    }

    fun changeWorkspace(workspace: String) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.taskDaoHolder.taskDao.updateWorkspace(taskId!!, workspace)
        }
    }

    fun updateTitle(title: String) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.taskDaoHolder.taskDao.updateTitle(taskId!!, title)
        }
    }

    fun deleteTask() {
        CoroutineScope(Dispatchers.IO).launch {
            // Deletion goes through the repository rather than straight to the DAO.
            repository.deleteTask(taskId!!)
        }
    }

    fun setDone() {
        CoroutineScope(Dispatchers.IO).launch {
            repository.markDone(taskId!!, 1)
        }
    }
}
