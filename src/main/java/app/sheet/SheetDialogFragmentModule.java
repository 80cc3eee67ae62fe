/*
 * An empty Dagger module with no bindings.
 */
package app.sheet;

import dagger.Module;

@Module
public final class SheetDialogFragmentModule {
}
