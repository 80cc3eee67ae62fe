/*
 * Checks that the module is present, then takes a database from its provider and hands back that
 * database's progressDao().
 */
package app.database;

import app.dalnevo.data.source.AppDatabase;
import app.progress.dao.ProgressDao;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides the ProgressDao of the provided database.
 */
public final class ProgressDaoFactory implements Provider<ProgressDao> {
    public final DatabaseModule module;
    public final Provider<AppDatabase> databaseProvider;

    public ProgressDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ProgressDao get() {
        Objects.requireNonNull(module);
        // Fails with NullPointerException and this message when progressDao() gives null, so
        // callers never receive null.
        return Objects.requireNonNull(databaseProvider.get().progressDao(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
