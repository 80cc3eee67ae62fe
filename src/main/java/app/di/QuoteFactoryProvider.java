/*
 * Each get() call builds a new ViewModelInjectorFactory inner to the held AppComponent, passing
 * null to its constructor.
 */
package app.di;

import dg.a_2;

public class QuoteFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public QuoteFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ViewModelInjectorFactory(null);
    }
}
