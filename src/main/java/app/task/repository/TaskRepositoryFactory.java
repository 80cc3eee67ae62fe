/*
 * Each get() asks the TaskDaoHolder provider again and wraps the result in a fresh TaskRepository,
 * so this factory never shares repository instances itself.
 */
package app.task.repository;

import app.task.data.TaskDaoHolder;

import javax.inject.Provider;

/**
 * Builds a new TaskRepository over the provided TaskDaoHolder on every get().
 */
public final class TaskRepositoryFactory implements Provider<TaskRepository> {
    public final Provider<TaskDaoHolder> taskDaoHolderProvider;

    public TaskRepositoryFactory(Provider<TaskDaoHolder> taskDaoHolderProvider) {
        this.taskDaoHolderProvider = taskDaoHolderProvider;
    }

    @Override
    public TaskRepository get() {
        return new TaskRepository(taskDaoHolderProvider.get());
    }
}
