package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner FavoritesFactory bound to component.
 */
public class FavoritesFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FavoritesFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ViewHolderInjectorFactory(null);
    }
}
