/*
 * The constructor chosen decides the product. The first leaves dataSourceProvider null, and get()
 * builds the database. The second leaves module null, and get() builds a ContentRepository from a
 * newly provided data source.
 */
package app.database;

import android.content.Context;

import androidx.room.Room;

import app.content.repository.ContentRepository;
import app.content.source.ContentDataSource;
import app.dalnevo.data.source.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Built with the DatabaseModule it provides the app's Room database; built with a provider of
 * ContentDataSource it provides a ContentRepository. A new instance on every get().
 */
public final class StorageFactory implements Provider {
    public final DatabaseModule module;
    public final Provider<Context> contextProvider;
    public final Provider<ContentDataSource> dataSourceProvider;

    public StorageFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dataSourceProvider = null;
    }

    public StorageFactory(Provider<Context> contextProvider, Provider<ContentDataSource> dataSourceProvider) {
        this.module = null;
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // Tested first, so on the repository path the module check below is never reached.
        if (dataSourceProvider != null) {
            return new ContentRepository(context, dataSourceProvider.get());
        }
        Objects.requireNonNull(module);
        // build() runs on every get(), so without scoping each call makes another database object
        // over the same app_database file.
        return Room.databaseBuilder(context, AppDatabase.class, "app_database").build();
    }
}
