/*
 * Each get() call builds a new RebootReceiverInjectorFactory inner to the held AppComponent,
 * passing null to its constructor.
 */
package app.di;

import dg.a_2;

public class ArticleFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public ArticleFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new RebootReceiverInjectorFactory(null);
    }
}
