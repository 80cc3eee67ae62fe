package app.content.source

import app.content.dao.ContentDao

/**
 * Local source of the purposes: the Purpose table's DAO.
 */
class ContentDataSource(@JvmField val contentDao: ContentDao)
