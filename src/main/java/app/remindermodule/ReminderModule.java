/*
 * An empty Dagger module; it binds nothing.
 */
package app.remindermodule;

import dagger.Module;

@Module
public final class ReminderModule {
}
