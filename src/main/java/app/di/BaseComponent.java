package app.di;

import app.evdadex.MainApplication;

/**
 * Abstract, so only subclasses exist; the type argument is MainApplication.
 */
public abstract class BaseComponent extends re.a_2.a_3<MainApplication> {
}
