package app.evdadex;

import app.di.AppComponent;

import qg.k_2;

import re.a_2;
import re.b_2;
import re.d_2;

public final class MainApplication extends b_2 {

    public d_2<Object> androidInjector;

    @Override
    public a_2<? extends b_2> a() {
        return new AppComponent.AppBuilder(null).a(this);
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
    public a_2<Object> c() {
        d_2<Object> injector = this.androidInjector;
        if (injector == null) {
            k_2.l("androidInjector");
            throw null;
        }
        return injector;
    }
}
