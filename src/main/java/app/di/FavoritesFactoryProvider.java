/*
 * Each get() call builds a new ViewHolderInjectorFactory inner to the held AppComponent, passing
 * null to its constructor.
 */
package app.di;

import dg.a_2;

public class FavoritesFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public FavoritesFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ViewHolderInjectorFactory(null);
    }
}
