/*
 * Dagger Provider that builds a PurposeViewModel from a tracker and a content repository, both
 * drawn from their providers on each get(). Both are fetched first and then checked with Kotlin's
 * null intrinsics before the constructor runs, so a null from either provider fails here and not
 * inside the view model.
 */
package app.purpose;

import java.util.Objects;

import javax.inject.Provider;

import app.colour.PurposeModule;
import app.content.repository.ContentRepository;
import app.tracking.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new PurposeViewModel on every get() call; the module is only null-checked.
 */
public final class PurposeViewModel_Factory implements Provider {
    public final PurposeModule module;

    public final Provider<AnalyticsTracker> analyticsHelperProvider;

    public final Provider<ContentRepository> contentRepositoryProvider;

    public PurposeViewModel_Factory(PurposeModule module, Provider<AnalyticsTracker> analyticsHelperProvider, Provider<ContentRepository> contentRepositoryProvider) {
        this.module = module;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public Object get() {
        AnalyticsTracker analyticsTracker = analyticsHelperProvider.get();
        ContentRepository contentRepository = contentRepositoryProvider.get();
        // The module is checked but never passed on. A null module fails the call only after both
        // providers have already been invoked.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(analyticsTracker, "amplitudeAnalyticsHelper");
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        return new PurposeViewModel(analyticsTracker, contentRepository);
    }
}
