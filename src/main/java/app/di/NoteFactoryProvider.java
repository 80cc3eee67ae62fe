/*
 * Each get() call builds a new ListInjectorFactory inner to the held AppComponent, passing null to
 * its constructor.
 */
package app.di;

import dg.a_2;

public class NoteFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public NoteFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ListInjectorFactory(null);
    }
}
