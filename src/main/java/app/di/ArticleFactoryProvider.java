package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner ArticleFactory bound to component.
 */
public class ArticleFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ArticleFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new RebootReceiverInjectorFactory(null);
    }
}
