/*
 * Supplies a new StatsViewModel on each get call, pulling the context and repository from their
 * providers at that moment. The module and both provided values are checked for null first. A
 * missing dependency therefore fails before the view model constructor runs and starts querying
 * the week's progress.
 */
package app.stats;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.statsmodule.StatsModule;

import app.progress.repository.ProgressRepository;

import kotlin.jvm.internal.Intrinsics;

public final class StatsViewModel_Factory implements Provider {
    public final StatsModule module;

    public final Provider<Context> contextProvider;

    public final Provider<ProgressRepository> progressRepositoryProvider;

    public StatsViewModel_Factory(StatsModule module, Provider<Context> contextProvider,
                                  Provider<ProgressRepository> progressRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
    }

    @Override
    public Object get() {
        StatsModule statsModule = module;
        Context context = contextProvider.get();
        ProgressRepository progressRepository = progressRepositoryProvider.get();
        Objects.requireNonNull(statsModule);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        return new StatsViewModel(context, progressRepository);
    }
}
