package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh inner NoteFactory bound to component.
 */
public class NoteFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public NoteFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ListInjectorFactory(null);
    }
}
