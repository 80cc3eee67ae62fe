/*
 * A Dagger module with no bindings or provider methods.
 */
package app.reminder;

import dagger.Module;

@Module
public final class WorkspacePickerModule {
}
