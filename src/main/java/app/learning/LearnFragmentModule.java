/*
 * An empty Dagger module with no bindings, so listing it in a component changes nothing.
 */
package app.learning;

import dagger.Module;

@Module
public final class LearnFragmentModule {
}
