/*
 * Empty Dagger module: it declares no provides methods or bindings.
 */
package app.colour;

import dagger.Module;

@Module
public final class PurposeModule {
}
