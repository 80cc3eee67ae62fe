package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner BookmarkFactory bound to component.
 */
public class BookmarkFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BookmarkFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new HostInjectorFactory(null);
    }
}
