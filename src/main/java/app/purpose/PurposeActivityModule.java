/*
 * An empty Dagger module: it contributes no bindings to its component.
 */
package app.purpose;

import dagger.Module;

@Module
public final class PurposeActivityModule {
}
