package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner SearchFactory bound to component.
 */
public class SearchFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SearchFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MainActivityInjectorFactory(null);
    }
}
