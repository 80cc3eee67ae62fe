/*
 * Each get() call builds a new ViewModelHolderInjectorFactory inner to the held AppComponent,
 * passing null to its constructor.
 */
package app.di;

import dg.a_2;

public class CategoryFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public CategoryFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ViewModelHolderInjectorFactory(null);
    }
}
