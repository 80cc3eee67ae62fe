package app.stats;

// Dagger module of the StatsFragment subcomponent; it binds nothing.
public final class StatsFragmentModule {
}
