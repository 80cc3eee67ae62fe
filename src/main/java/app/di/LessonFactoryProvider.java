/*
 * Each get() call builds a new PurposeActivityInjectorFactory inner to the held AppComponent,
 * passing null to its constructor.
 */
package app.di;

import dg.a_2;

public class LessonFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public LessonFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PurposeActivityInjectorFactory(null);
    }
}
