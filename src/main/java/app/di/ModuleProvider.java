/*
 * Builds one of two bindings on each get() call, chosen by kind: an AnalyticsTracker from a
 * Context, or a ContentDao taken from an AppDatabase. The module object is cast to the module type
 * matching kind, and source supplies the single input, so a mismatched module or source fails with
 * ClassCastException. Nothing is cached; every call makes a new tracker or asks the database
 * again.
 */
package app.di;

import android.content.Context;

import app.dalnevo.data.source.AppDatabase;
import app.tracking.AnalyticsTracker;
import app.content.dao.ContentDao;
import app.database.DatabaseModule;
import app.modules.AppModule;

import java.util.Objects;

import javax.inject.Provider;

import qg.k_2;

public final class ModuleProvider implements Provider {
    public final Object module;
    public final Provider source;
    // Selects which binding get() produces
    public final int kind;

    public ModuleProvider(Object module, Provider source, int kind) {
        this.kind = kind;
        this.module = module;
        this.source = source;
    }

    @Override
    public Object get() {
        // Kind 0 gives the tracker; every other value, negatives included, falls to the DAO
        // branch.
        switch (kind) {
            case 0: {
                AppModule appModule = ((AppModule) module);

                Context context = ((Context) source.get());

                Objects.requireNonNull(appModule);
                k_2.f(context, "context");
                return new AnalyticsTracker(context);
            }
            default: {
                DatabaseModule databaseModule = ((DatabaseModule) module);

                AppDatabase db = ((AppDatabase) source.get());

                Objects.requireNonNull(databaseModule);
                k_2.f(db, "db");
                ContentDao contentDao = db.purposeDao();
                // Throws NullPointerException with this message if purposeDao() returns null.
                Objects.requireNonNull(contentDao, "Cannot return null from a non-@Nullable @Provides method");

                return contentDao;
            }
        }
    }
}
