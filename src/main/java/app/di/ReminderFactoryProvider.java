/*
 * Each get() call builds a new TimerActivityInjectorFactory inner to the held AppComponent,
 * passing null to its constructor.
 */
package app.di;

import dg.a_2;

public class ReminderFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public ReminderFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TimerActivityInjectorFactory(null);
    }
}
