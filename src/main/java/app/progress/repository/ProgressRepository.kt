/*
 * Keeps one progress row per day, keyed by day, week and year, over the data source's DAO. Reads
 * are observed as LiveData, while each write reads the row once, changes one field and writes the
 * whole row back with insertProgress.
 */
package app.progress.repository

import android.content.Context
import androidx.lifecycle.LiveData
import app.model.DayProgressEntity
import app.progress.source.ProgressDataSource

/**
 * The daily focus progress, read and written through the Progress table's DAO.
 */
class ProgressRepository(
    private val context: Context,
    @JvmField val database: ProgressDataSource
) {
    fun getProgress(day: Int, week: Int, year: Int): LiveData<DayProgressEntity?> =
        database.progressDao.getProgress(day, week, year)

    /** Adds a finished focus run's length to that day's row, creating the row when absent. */
    suspend fun addProgress(day: Int, week: Int, year: Int, millis: Long) {
        // The row is read once rather than observed, then written back with the run added. For
        // example, a stored 60000 plus a 30000 run gives a row holding 90000.
        val row = database.progressDao.getProgressOnce(day, week, year)
            ?: DayProgressEntity(0, week, year, day, false, 0)
        row.focusMillis += millis
        database.progressDao.insertProgress(row)
    }

    /** Marks that day's daily target as reached. */
    suspend fun setTargetAchieved(day: Int, week: Int, year: Int) {
        // Unlike addProgress, this creates no row: with none stored for that day it returns
        // without writing.
        val row = database.progressDao.getProgressOnce(day, week, year) ?: return
        row.isTargetAchieved = true
        database.progressDao.insertProgress(row)
    }
}
