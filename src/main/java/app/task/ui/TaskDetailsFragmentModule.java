/*
 * An empty Dagger module; it adds no bindings.
 */
package app.task.ui;

import dagger.Module;

@Module
public final class TaskDetailsFragmentModule {
}
