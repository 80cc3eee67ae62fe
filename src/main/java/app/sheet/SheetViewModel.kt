/*
 * Builds a new task Item from a title and the workspace stored in preferences. It then inserts the
 * Item through the task repository in a coroutine that is not cancelled with the view model.
 */
package app.sheet

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Item
import app.task.repository.TaskRepository
import app.tracking.AnalyticsTracker
import java.util.UUID
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import prefs.PreferencesHelper

/**
 * View model of the new-task sheet.
 */
class SheetViewModel(
    private val context: Context,
    analytics: AnalyticsTracker,
    private val taskRepository: TaskRepository
) : ViewModel() {

    /**
     * Stores a new open task on top of the list, in the workspace chosen in the picker (coverUrl
     * holds it; none when all are shown). The sheet closes right after, so the insert does not
     * stop with this view model.
     */
    fun addTask(title: String) {
        // The arguments follow TaskDao_Impl's column pairing. The current time becomes position,
        // so the task sorts first in the descending lists, and count 0 becomes completed 0,
        // placing it in the incomplete lists.
        val task = Item(UUID.randomUUID().toString(), System.currentTimeMillis(), title, 0L, null, null, 0,
            PreferencesHelper.getWorkspace(context), null, 0)
        viewModelScope.launch(NonCancellable) {
            taskRepository.insert(task)
        }
    }
}
