/*
 * Each get() call builds a new MainActivityInjectorFactory inner to the held AppComponent, passing
 * null to its constructor.
 */
package app.di;

import dg.a_2;

public class SearchFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public SearchFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MainActivityInjectorFactory(null);
    }
}
