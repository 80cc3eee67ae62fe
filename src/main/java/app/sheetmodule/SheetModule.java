/*
 * An empty Dagger module; it provides nothing.
 */
package app.sheetmodule;

import dagger.Module;

@Module
public final class SheetModule {
}
