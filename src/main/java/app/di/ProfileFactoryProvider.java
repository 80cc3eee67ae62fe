package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner ProfileFactory bound to component.
 */
public class ProfileFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ProfileFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ModelFragmentInjectorFactory(null);
    }
}
