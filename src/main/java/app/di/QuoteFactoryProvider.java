package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner QuoteFactory bound to component.
 */
public class QuoteFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public QuoteFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ViewModelInjectorFactory(null);
    }
}
