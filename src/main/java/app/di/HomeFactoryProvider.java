package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner HomeFactory bound to component.
 */
public class HomeFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public HomeFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new LessonReceiverInjectorFactory(null);
    }
}
