/*
 * Each get() call builds a new LessonReceiverInjectorFactory inner to the held AppComponent,
 * passing null to its constructor.
 */
package app.di;

import dg.a_2;

public class HomeFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public HomeFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new LessonReceiverInjectorFactory(null);
    }
}
