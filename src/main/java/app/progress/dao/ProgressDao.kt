/*
 * Declares the progress queries: two LiveData reads that emit again when the Progress table
 * changes, a one-shot suspend read of a single day, and a suspend insert of any number of rows.
 */
package app.progress.dao

import androidx.lifecycle.LiveData

import app.model.DayProgressEntity

/**
 * Room DAO of the Progress table: one row per day, found by day of week, week and year.
 */
interface ProgressDao {
    fun getWeekProgress(week: Int, year: Int): LiveData<List<DayProgressEntity>>

    fun getProgress(day: Int, week: Int, year: Int): LiveData<DayProgressEntity?>

    suspend fun insertProgress(vararg progress: DayProgressEntity)

    suspend fun getProgressOnce(day: Int, week: Int, year: Int): DayProgressEntity?
}
