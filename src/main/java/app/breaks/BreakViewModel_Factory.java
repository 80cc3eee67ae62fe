/*
 * Each get() pulls a fresh context, tracker and repository from the three providers and builds a
 * new BreakViewModel. Two calls therefore give two models, and each starts observing today's
 * progress.
 */
package app.breaks;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.featuremodule.FeatureModule;
import app.progress.repository.ProgressRepository;
import app.tracking.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new BreakViewModel on every get() call; the module is only null-checked.
 */
public final class BreakViewModel_Factory implements Provider {
    public final FeatureModule module;

    public final Provider<Context> contextProvider;

    public final Provider<AnalyticsTracker> analyticsHelperProvider;

    public final Provider<ProgressRepository> progressRepositoryProvider;

    public BreakViewModel_Factory(FeatureModule module, Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsHelperProvider, Provider<ProgressRepository> progressRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        AnalyticsTracker analyticsTracker = analyticsHelperProvider.get();
        ProgressRepository progressRepository = progressRepositoryProvider.get();
        // Runs after the three provider calls above, so their work is already done when a null
        // module throws NullPointerException.
        Objects.requireNonNull(module);
        // Kotlin's parameter checks: a null from a provider throws NullPointerException carrying
        // the quoted name, which for the tracker differs from the field name.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsTracker, "amplitudeAnalyticsHelper");
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        return new BreakViewModel(context, analyticsTracker, progressRepository);
    }
}
