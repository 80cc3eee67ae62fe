package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner SyncFactory bound to component.
 */
public class SyncFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SyncFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ActivityModelInjectorFactory(null);
    }
}
