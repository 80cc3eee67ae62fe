package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner ReminderFactory bound to component.
 */
public class ReminderFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ReminderFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TimerActivityInjectorFactory(null);
    }
}
