/*
 * An empty Dagger module: it declares no bindings.
 */
package app.settings;

import dagger.Module;

@Module
public final class SettingsFragmentModule {
}
