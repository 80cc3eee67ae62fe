/*
 * An empty Dagger module with no bindings, so including it adds nothing to a component.
 */
package app.mainmodule;

import dagger.Module;

@Module
public final class MainModule {
}
