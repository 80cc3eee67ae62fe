package app.tasks

import androidx.lifecycle.LiveData

import app.model.Item

/**
 * The suspend methods run on Room's executors; the LiveData and plain methods are not suspend.
 */
interface TaskDao {
    fun getTaskById(taskId: String): LiveData<Item?>

    suspend fun insertAll(vararg item: Item)

    suspend fun deleteById(id: String): Int

    suspend fun updatePosition(itemId: String, newPosition: Long)


    /**
     * Only 0 and 1 match the completed filters in the list queries.
     */
    suspend fun updateCompleted(taskId: String, completed: Int)



    fun getIncompleteTasks(): LiveData<List<Item>>
    fun getCompletedTasks(): LiveData<List<Item>>
    suspend fun getIncompleteTasksOnce(): List<Item>


    fun updateTitle(taskId: String, newTitle: String)



    fun getIncompleteTasksByWorkspace(workspaceId: String): LiveData<List<Item>>
    fun getCompletedTasksByWorkspace(workspaceId: String): LiveData<List<Item>>




    fun updatePriority(taskId: String, newPriority: Int)


    fun updateColor(taskId: String, newColor: String?)



    fun updateWorkspace(taskId: String, workspaceId: String?)

}
