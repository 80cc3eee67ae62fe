/*
 * Lets one class serve as two Dagger providers. The kind fixed at construction decides whether
 * each get() wraps daoProvider's result as a lesson source or a task holder.
 */
package app.lesson.source;

import app.task.data.TaskDaoHolder;
import app.tasks.TaskDao;
import dao.LessonDao;

import javax.inject.Provider;

/**
 * One provider serving two bindings, chosen by kind: 0 wraps the LessonDao in a LessonDataSource,
 * any other kind wraps the TaskDao in a TaskDaoHolder. A new instance on every get().
 */
public final class DataSourceFactory implements Provider {
    public final Provider daoProvider;
    public final int kind;

    public DataSourceFactory(Provider daoProvider, int kind) {
        this.daoProvider = daoProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new LessonDataSource((LessonDao) daoProvider.get());
        }
        // Any kind other than 0 casts to TaskDao, so pairing a LessonDao provider with kind 1
        // fails with ClassCastException on get().
        return new TaskDaoHolder((TaskDao) daoProvider.get());
    }
}
