package app.progress.source

import app.progress.dao.ProgressDao

/**
 * Local source of the daily progress: the Progress table's DAO.
 */
class ProgressDataSource(@JvmField val progressDao: ProgressDao)
