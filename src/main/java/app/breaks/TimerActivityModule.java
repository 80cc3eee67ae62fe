/*
 * A Dagger module with no bindings; including it adds nothing to the graph.
 */
package app.breaks;

import dagger.Module;

@Module
public final class TimerActivityModule {
}
