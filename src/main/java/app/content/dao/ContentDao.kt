/*
 * Reads are observable LiveData; inserts suspend and take any number of rows in one call.
 */
package app.content.dao

import androidx.lifecycle.LiveData

import app.model.Category

/**
 * Room DAO of the Purpose table.
 */
interface ContentDao {
    fun getPurposes(): LiveData<List<Category>>

    suspend fun insertPurpose(vararg purpose: Category)
}
