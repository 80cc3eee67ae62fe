/*
 * Each get() call builds a new ActivityModelInjectorFactory inner to the held AppComponent,
 * passing null to its constructor.
 */
package app.di;

import dg.a_2;

public class SyncFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public SyncFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ActivityModelInjectorFactory(null);
    }
}
