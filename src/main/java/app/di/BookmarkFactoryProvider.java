/*
 * Each get() call builds a new HostInjectorFactory inner to the held AppComponent, passing null to
 * its constructor.
 */
package app.di;

import dg.a_2;

public class BookmarkFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public BookmarkFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new HostInjectorFactory(null);
    }
}
