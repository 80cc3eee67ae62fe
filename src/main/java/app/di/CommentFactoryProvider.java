package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner CommentFactory bound to component.
 */
public class CommentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CommentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ModelHolderInjectorFactory(null);
    }
}
