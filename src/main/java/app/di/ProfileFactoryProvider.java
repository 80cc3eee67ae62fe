/*
 * Each get() call builds a new ModelFragmentInjectorFactory inner to the held AppComponent,
 * passing null to its constructor.
 */
package app.di;

import dg.a_2;

public class ProfileFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public ProfileFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ModelFragmentInjectorFactory(null);
    }
}
