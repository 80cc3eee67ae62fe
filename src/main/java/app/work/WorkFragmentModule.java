/*
 * An empty Dagger module: it declares nothing for a component to provide.
 */
package app.work;

import dagger.Module;

@Module
public final class WorkFragmentModule {
}
