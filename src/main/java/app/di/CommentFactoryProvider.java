/*
 * Each get() call builds a new ModelHolderInjectorFactory inner to the held AppComponent, passing
 * null to its constructor.
 */
package app.di;

import dg.a_2;

public class CommentFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public CommentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ModelHolderInjectorFactory(null);
    }
}
