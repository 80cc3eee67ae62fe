/*
 * get() takes a database from the provider and returns its LessonDao; the module plays no part
 * beyond its non-null check.
 */
package app.database;

import app.dalnevo.data.source.AppDatabase;
import dao.LessonDao;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides the LessonDao of the provided database.
 */
public final class LessonDaoFactory implements Provider<LessonDao> {
    public final DatabaseModule module;
    public final Provider<AppDatabase> databaseProvider;

    public LessonDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public LessonDao get() {
        Objects.requireNonNull(module);
        // A null DAO throws NullPointerException with this message instead of being returned.
        return Objects.requireNonNull(databaseProvider.get().lessonDao(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
