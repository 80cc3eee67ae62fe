package app.content.repository

import android.content.Context
import app.content.source.ContentDataSource

/**
 * The purposes, read and written through the Purpose table's DAO.
 */
class ContentRepository(
    private val context: Context,
    @JvmField val dataSource: ContentDataSource
)
