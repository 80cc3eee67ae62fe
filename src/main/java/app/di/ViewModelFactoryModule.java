/*
 * A Dagger module that declares no bindings of its own.
 */
package app.di;

import dagger.Module;

@Module
public final class ViewModelFactoryModule {
}
