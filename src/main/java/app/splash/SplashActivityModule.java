/*
 * An empty Dagger module: no bindings.
 */
package app.splash;

import dagger.Module;

@Module
public final class SplashActivityModule {
}
