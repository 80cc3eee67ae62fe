/*
 * Holds one TaskDao reference, set once in the constructor and never reassigned.
 */
package app.task.data;

import app.tasks.TaskDao;

public final class TaskDaoHolder {

    public final TaskDao taskDao;

    public TaskDaoHolder(TaskDao taskDao) {
        qg.k_2.f(taskDao, "taskDao");
        this.taskDao = taskDao;
    }
}
