/*
 * An empty Dagger module that binds nothing.
 */
package app.statsmodule;

import dagger.Module;

@Module
public final class StatsModule {
}
