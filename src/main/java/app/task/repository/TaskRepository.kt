/*
 * Thin layer over the task DAO. Each method forwards to one DAO call, and insert wraps its single
 * item in a one-element array for insertAll.
 */
package app.task.repository

import androidx.lifecycle.LiveData
import app.model.Item
import app.task.data.TaskDaoHolder

/**
 * The tasks, read and written through the tasks table's DAO.
 */
class TaskRepository(@JvmField val taskDaoHolder: TaskDaoHolder) {
    suspend fun insert(item: Item) = taskDaoHolder.taskDao.insertAll(arrayOf(item))

    suspend fun deleteTask(id: String) = taskDaoHolder.taskDao.deleteById(id)

    suspend fun markDone(id: String, completed: Int) = taskDaoHolder.taskDao.updateCompleted(id, completed)

    fun getTaskById(id: String): LiveData<Item?> = taskDaoHolder.taskDao.getTaskById(id)
}
