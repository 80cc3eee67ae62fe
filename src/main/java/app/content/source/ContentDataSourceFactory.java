/*
 * Each get() asks the DAO provider again and wraps the result in a new ContentDataSource, so
 * whether DAOs are shared depends only on that provider.
 */
package app.content.source;

import app.content.dao.ContentDao;

import javax.inject.Provider;

/**
 * Builds a new ContentDataSource over the provided ContentDao on every get().
 */
public final class ContentDataSourceFactory implements Provider<ContentDataSource> {
    public final Provider<ContentDao> contentDaoProvider;

    public ContentDataSourceFactory(Provider<ContentDao> contentDaoProvider) {
        this.contentDaoProvider = contentDaoProvider;
    }

    @Override
    public ContentDataSource get() {
        return new ContentDataSource(contentDaoProvider.get());
    }
}
