package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner QuizFactory bound to component.
 */
public class QuizFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public QuizFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SplashActivityInjectorFactory(null);
    }
}
