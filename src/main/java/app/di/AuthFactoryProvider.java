package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner AuthFactory bound to component.
 */
public class AuthFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public AuthFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new StateInjectorFactory(null);
    }
}
