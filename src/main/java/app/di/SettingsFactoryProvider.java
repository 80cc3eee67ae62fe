/*
 * Each get() call builds a new WorkFragmentInjectorFactory inner to the held AppComponent, passing
 * null to its constructor.
 */
package app.di;

import dg.a_2;

public class SettingsFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public SettingsFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new WorkFragmentInjectorFactory(null);
    }
}
