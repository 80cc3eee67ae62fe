/*
 * Builds one of several bindings per get() call, chosen by the kind fixed at construction: the
 * application Context, a SettingsViewModel, a ReminderViewModel, a LessonAlarmManager or a
 * TaskDao. The held module is cast to the module type that kind expects, and source supplies the
 * one input each binding needs. Kinds 1 and 2 route through createScoped(), which repeats the
 * switch on kind to pick the view model. No result is cached, so each call builds a fresh object
 * or queries the database again.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.alarm.LessonAlarmManager;
import app.evdadex.MainApplication;
import app.dalnevo.data.source.AppDatabase;
import app.settings.SettingsModule;
import app.settings.SettingsViewModel;
import app.tasks.TaskDao;
import app.tracking.AnalyticsTracker;
import app.database.DatabaseModule;
import app.modules.AppModule;
import app.modules.ViewModelModule;
import app.reminder.ReminderViewModel;
import app.remindermodule.ReminderModule;

import java.util.Objects;

import javax.inject.Provider;

import qg.k_2;

public final class ServiceProvider implements Provider {
    public final Object module;
    public final Provider source;
    // Selects which binding get() produces
    public final int kind;

    public ServiceProvider(Object module, Provider source, int kind) {
        this.kind = kind;
        this.module = module;
        this.source = source;
    }

    /**
     * Only get() calls this, for kinds 1 and 2; kind 1 yields a SettingsViewModel, and kind 2
     * reaches the default branch, yielding a ReminderViewModel fed the source's Context.
     */
    public ViewModel createScoped() {
        switch (kind) {
            case 1: {
                SettingsModule settingsModule = ((SettingsModule) module);

                AnalyticsTracker amplitudeAnalyticsHelper = ((AnalyticsTracker) source.get());

                Objects.requireNonNull(settingsModule);
                k_2.f(amplitudeAnalyticsHelper, "amplitudeAnalyticsHelper");
                return new SettingsViewModel(amplitudeAnalyticsHelper);
            }
            default: {
                ReminderModule reminderModule = ((ReminderModule) module);

                Context context = ((Context) source.get());

                Objects.requireNonNull(reminderModule);
                k_2.f(context, "context");
                return new ReminderViewModel(context);
            }
        }
    }

    @Override
    public Object get() {
        // Kinds 0 to 3 have their own cases; 4 or any other value, negatives included, goes to the
        // TaskDao branch.
        switch (kind) {
            case 0: {
                AppModule appModule = ((AppModule) module);

                // The source must supply a MainApplication; anything else throws
                // ClassCastException here.
                Application application = ((MainApplication) source.get());

                Objects.requireNonNull(appModule);
                k_2.f(application, "application");
                // What is returned is the application's context, not the MainApplication object
                // itself.
                Context applicationContext = application.getApplicationContext();
                k_2.e(applicationContext, "application.applicationContext");
                return applicationContext;
            }
            case 1: {
                return createScoped();
            }
            case 2: {
                return createScoped();
            }
            case 3: {
                ViewModelModule viewModelModule = ((ViewModelModule) module);

                Context context = ((Context) source.get());

                Objects.requireNonNull(viewModelModule);
                k_2.f(context, "context");
                return new LessonAlarmManager(context);
            }
            default: {
                DatabaseModule databaseModule = ((DatabaseModule) module);

                AppDatabase db = ((AppDatabase) source.get());

                Objects.requireNonNull(databaseModule);
                k_2.f(db, "db");
                TaskDao taskDao = db.taskDao();
                // Throws NullPointerException with this message if taskDao() returns null.
                Objects.requireNonNull(taskDao, "Cannot return null from a non-@Nullable @Provides method");

                return taskDao;
            }
        }
    }
}
