package dao

import androidx.lifecycle.LiveData

import app.model.Content

/**
 * Every mark method matches rows by dayNumber, so it changes all lessons that share that day.
 */
interface LessonDao {
    suspend fun markCompleted(dayNumber: Int)

    suspend fun getLessonByDay(dayNumber: Int): Content?

    fun getUnlockedLessons(): LiveData<List<Content>>

    suspend fun insertLessons(vararg lessons: Content)

    suspend fun markUnlocked(dayNumber: Int)

    suspend fun markShown(dayNumber: Int)
}
