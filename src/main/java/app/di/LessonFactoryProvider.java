package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner LessonFactory bound to component.
 */
public class LessonFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public LessonFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PurposeActivityInjectorFactory(null);
    }
}
