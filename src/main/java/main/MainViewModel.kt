/*
 * Main screen state shared by its fragments. Each one-time event is a MutableLiveData that
 * fragments post to, paired with a read-only LiveData view of the same object for MainActivity to
 * observe. Today's progress row is queried once, and both the focus-time value and the rating
 * prompt derive from that single source. The Learn badge follows the unlocked-lessons query.
 */
package main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.progress.repository.ProgressRepository
import java.util.Calendar
import lesson.LessonRepository
import prefs.PreferencesHelper
import ui.Event

/**
 * Activity-scoped state of the main screen: the events its fragments post and the values its
 * toolbar and navigation show.
 */
class MainViewModel(
    private val context: Context,
    lessonRepository: LessonRepository,
    progressRepository: ProgressRepository
) : ViewModel() {

    /**
     * Read once at construction, so the day queried stays fixed for this view model's lifetime.
     */
    private val today = Calendar.getInstance()
    /**
     * weekYear belongs with WEEK_OF_YEAR: a late-December date that falls in week 1 is queried
     * with the following year, not the calendar year.
     */
    private val dayProgress = progressRepository.getProgress(
        today.get(Calendar.DAY_OF_WEEK), today.get(Calendar.WEEK_OF_YEAR), today.weekYear
    )

    /** A task was picked in the to-do list; MainActivity opens its details. */
    @JvmField
    val taskSelectedEvent = MutableLiveData<Event<String>>()
    @JvmField
    val openTaskEvent: LiveData<Event<String>> = taskSelectedEvent

    /** A finished lesson asks the user to act; MainActivity shows the hint bar. */
    @JvmField
    val todo = MutableLiveData<Event<String>>()
    @JvmField
    val takeActionEvent: LiveData<Event<String>> = todo

    /** A finished lesson asks for the purpose; MainActivity opens the purpose screen. */
    @JvmField
    val purpose = MutableLiveData<Event<Unit>>()
    @JvmField
    val openPurposeEvent: LiveData<Event<Unit>> = purpose

    /** Today's focus time in milliseconds. */
    @JvmField
    val progress: LiveData<Long> = dayProgress.map { it?.focusMillis ?: 0L }

    /** Asks for a rating once today's target is reached, until the user has answered. */
    @JvmField
    val ratingDialogEvent = MediatorLiveData<Event<Unit>>().apply {
        // Runs on every change of the row, so each update while the target is met and no rating is
        // recorded posts a fresh Event.
        addSource(dayProgress) {
            // isRated is read on each change rather than cached, so once it returns true, later
            // updates post nothing.
            if (it != null && it.isTargetAchieved && !PreferencesHelper.isRated(context)) {
                value = Event(Unit)
            }
        }
    }

    /** Shows the Learn badge while an unlocked lesson has not been shown. */
    @JvmField
    val notificationsBadge: LiveData<Event<Boolean>> =
        lessonRepository.dataSource.lessonDao.getUnlockedLessons().map { lessons -> Event(lessons.any { !it.isShown }) }
}
