/*
 * Each get() call builds a new SplashActivityInjectorFactory inner to the held AppComponent,
 * passing null to its constructor.
 */
package app.di;

import dg.a_2;

public class QuizFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public QuizFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SplashActivityInjectorFactory(null);
    }
}
