package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner SettingsFactory bound to component.
 */
public class SettingsFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SettingsFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new WorkFragmentInjectorFactory(null);
    }
}
