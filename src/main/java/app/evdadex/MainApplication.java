/*
 * Application class that builds the Dagger component from itself and serves the injector that this
 * component fills in.
 */
package app.evdadex;

import app.di.AppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;

import qg.k_2;

public final class MainApplication extends DaggerApplication {

    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return new AppComponent.AppBuilder(null).create(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Never returns null: if androidInjector was not injected, the call ends in an exception
        // instead.
        DispatchingAndroidInjector<Object> injector = this.androidInjector;
        if (injector == null) {
            k_2.l("androidInjector");
            throw null;
        }
        return injector;
    }
}
