package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner CategoryFactory bound to component.
 */
public class CategoryFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CategoryFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ViewModelHolderInjectorFactory(null);
    }
}
