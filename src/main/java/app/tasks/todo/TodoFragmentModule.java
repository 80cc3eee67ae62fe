/*
 * Declares no provider methods, so a component that includes this Dagger module gains nothing from
 * it.
 */
package app.tasks.todo;

import dagger.Module;

@Module
public final class TodoFragmentModule {
}
