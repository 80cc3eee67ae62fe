/*
 * Each get() call builds a new StateInjectorFactory inner to the held AppComponent, passing null
 * to its constructor.
 */
package app.di;

import dg.a_2;

public class AuthFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public AuthFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new StateInjectorFactory(null);
    }
}
