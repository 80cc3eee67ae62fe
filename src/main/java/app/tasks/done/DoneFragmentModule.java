/*
 * A Dagger module with no members, so installing it contributes no bindings.
 */
package app.tasks.done;

import dagger.Module;

@Module
public final class DoneFragmentModule {
}
