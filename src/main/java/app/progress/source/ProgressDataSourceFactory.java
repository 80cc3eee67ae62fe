/*
 * Calls the DAO provider again on every get(), so whether two data sources share one DAO depends
 * only on how that provider is scoped.
 */
package app.progress.source;

import app.progress.dao.ProgressDao;

import javax.inject.Provider;

/**
 * Builds a new ProgressDataSource over the provided ProgressDao on every get().
 */
public final class ProgressDataSourceFactory implements Provider<ProgressDataSource> {
    public final Provider<ProgressDao> progressDaoProvider;

    public ProgressDataSourceFactory(Provider<ProgressDao> progressDaoProvider) {
        this.progressDaoProvider = progressDaoProvider;
    }

    @Override
    public ProgressDataSource get() {
        return new ProgressDataSource(progressDaoProvider.get());
    }
}
