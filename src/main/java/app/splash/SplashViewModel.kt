/*
 * Computes today's day of week, week and week-year once at construction and exposes that day's
 * progress row as LiveData. It also runs the progress-row insert and the lesson seeding in
 * coroutines that keep running after the view model is cleared.
 */
package app.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.DayProgressEntity
import app.progress.repository.ProgressRepository
import java.util.Calendar
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import lesson.LessonRepository
import prefs.PreferencesHelper

/**
 * First-start work of the splash screen: today's progress row and the course.
 */
class SplashViewModel(
    private val context: Context,
    private val progressRepository: ProgressRepository,
    private val lessonRepository: LessonRepository
) : ViewModel() {

    /**
     * The date is read once, so a view model that outlives midnight keeps the previous day's key
     * for both dayProgress and loadProgress.
     */
    private val today = Calendar.getInstance()
    private val dayOfWeek = today.get(Calendar.DAY_OF_WEEK)
    private val weekOfYear = today.get(Calendar.WEEK_OF_YEAR)
    /**
     * weekYear keeps the year consistent with WEEK_OF_YEAR. A late-December day that the calendar
     * puts in week 1 gets the next year, so the key names that week 1.
     */
    private val year = today.weekYear

    /** Today's progress row; null until it exists. */
    val dayProgress: LiveData<DayProgressEntity?> = progressRepository.getProgress(dayOfWeek, weekOfYear, year)

    /** Creates today's progress row. The splash screen closes right after, so the work does not stop with it. */
    fun loadProgress() {
        viewModelScope.launch(NonCancellable) {
            // Built with the same argument order as the new row in ProgressRepository.addProgress.
            progressRepository.database.progressDao.insertProgress(DayProgressEntity(0, weekOfYear, year, dayOfWeek, false, 0))
        }
    }

    /** Seeds the course once and stores lessons_set when it is in. */
    fun loadLessons() {
        viewModelScope.launch(NonCancellable) {
            lessonRepository.initLessons()
            // The flag is written only after initLessons returns; if initLessons throws,
            // lessons_set stays unset.
            PreferencesHelper.prefs(context).edit().putBoolean("lessons_set", true).apply()
        }
    }
}
