package app.evdadex;

import app.di.AppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;

import kotlin.jvm.internal.Intrinsics;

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

    /**
     * Returns the androidInjector field. If that field was never set, this path ends in a throw
     * instead of returning null.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> injector = this.androidInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
            throw null;
        }
        return injector;
    }
}
