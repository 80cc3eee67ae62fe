/*
 * Abstract base extending dagger.android's AndroidInjector.Builder for MainApplication, adding no
 * members.
 */
package app.di;

import app.evdadex.MainApplication;

public abstract class BaseComponent extends dagger.android.AndroidInjector.Builder<MainApplication> {
}
