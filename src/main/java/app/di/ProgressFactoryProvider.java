/*
 * Each get() call builds a new TimerServiceInjectorFactory inner to the held AppComponent, passing
 * null to its constructor.
 */
package app.di;

import dg.a_2;

public class ProgressFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public ProgressFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TimerServiceInjectorFactory(null);
    }
}
