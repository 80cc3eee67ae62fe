package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner ProgressFactory bound to component.
 */
public class ProgressFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ProgressFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TimerServiceInjectorFactory(null);
    }
}
