/*
 * Looks up exactly the class asked for and returns what its provider builds; a key for a
 * superclass or interface does not match.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates each ViewModel from the provider registered for its class.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<?>, Provider<ViewModel>> viewModelProviders;

    public ViewModelFactory(Map<Class<?>, Provider<ViewModel>> viewModelProviders) {
        this.viewModelProviders = viewModelProviders;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> provider = viewModelProviders.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // Unchecked cast: a provider filed under the wrong class surfaces as ClassCastException
        // where the result is used.
        return (T) provider.get();
    }
}
