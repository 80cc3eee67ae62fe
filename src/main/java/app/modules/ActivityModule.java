/*
 * An empty Dagger module with no bindings, so including it adds nothing to a component.
 */
package app.modules;

import dagger.Module;

@Module
public final class ActivityModule {
}
