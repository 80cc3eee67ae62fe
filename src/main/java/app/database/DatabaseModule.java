package app.database;

/**
 * Module of the database bindings; the providers only check that it is present.
 */
public final class DatabaseModule {
}
