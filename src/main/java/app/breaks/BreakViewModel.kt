/*
 * setRepository plugs the timer service's LiveData into timerState, and each state is compared
 * with the one before it to raise at most one event. Today's progress is read for the calendar day
 * fixed at construction. It is observed forever from init and unobserved in onCleared, together
 * with the timer source.
 */
package app.breaks

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.evdadex.ui.timer.service.TimerStatus
import app.evdadex.ui.timer.service.TimerType
import app.model.DayProgressEntity
import app.progress.repository.ProgressRepository
import app.tracking.AnalyticsTracker
import prefs.BreakDurations
import prefs.PreferencesHelper
import ui.Event
import w5.TimerState
import java.util.Calendar

/**
 * The timer screen's model: mirrors the timer service's state and turns its changes into one-time
 * events (a run started, a focus run ended into a break, a break ended back into focus), and
 * follows today's progress for the cycle counter and the daily-target congratulation.
 */
class BreakViewModel(
    val context: Context,
    val tracker: AnalyticsTracker,
    val progressRepository: ProgressRepository
) : ViewModel() {

    val timerState = MediatorLiveData<TimerState>()
    val stateLive: MediatorLiveData<TimerState> get() = timerState
    val startEvent = MutableLiveData<Event<Int>>()
    val resetEvent = MutableLiveData<Event<Int>>()
    val finishEvent = MutableLiveData<Event<Int>>()
    val confettiEvent = MutableLiveData<Event<Unit>>()
    val progressFraction = MutableLiveData<Pair<Int, Int>>()

    private var source: MutableLiveData<TimerState>? = null
    /**
     * Not reset by setRepository, so the first state from a new source is compared with the old
     * source's last one.
     */
    private var last: TimerState? = null
    private var confettiShown = false

    private val calendar = Calendar.getInstance()
    /**
     * Read once, so a model alive past midnight keeps following the day it was built on; weekYear
     * pairs with WEEK_OF_YEAR at a year's edge.
     */
    private val day = calendar.get(Calendar.DAY_OF_WEEK)
    private val week = calendar.get(Calendar.WEEK_OF_YEAR)
    private val year = calendar.weekYear
    private val today = progressRepository.getProgress(day, week, year)
    private val progressObserver = Observer<DayProgressEntity?> { onProgress(it) }

    /**
     * Must stay below today and progressObserver, since Kotlin runs initializers in order.
     * observeForever needs no owner, so onCleared has to remove the observer.
     */
    init {
        today.observeForever(progressObserver)
    }

    fun setRepository(state: MutableLiveData<TimerState>) {
        // MediatorLiveData rejects adding one source twice with a different observer, and each
        // call makes a new lambda, so a repeat call returns here.
        if (source === state) return
        source?.let { timerState.removeSource(it) }
        source = state
        timerState.addSource(state) { onState(it) }
    }

    private fun onState(state: TimerState) {
        val previous = last
        last = state
        timerState.value = state
        if (previous == null) return
        // A type change outranks a status change: a running FOCUS_TIME followed by a running break
        // gives only finishEvent, not startEvent.
        if (previous.type == TimerType.FOCUS_TIME && state.type != TimerType.FOCUS_TIME) {
            finishEvent.value = Event(state.type)
        } else if (previous.type != TimerType.FOCUS_TIME && state.type == TimerType.FOCUS_TIME) {
            resetEvent.value = Event(state.type)
        } else if (state.status == TimerStatus.RUNNING && previous.status != TimerStatus.RUNNING) {
            startEvent.value = Event(state.type)
        }
    }

    /** Sessions done today over the sessions of the daily target; the target's first reach congratulates once. */
    private fun onProgress(progress: DayProgressEntity?) {
        val focus = BreakDurations.workDurations[PreferencesHelper.getWorkDurationIndex(context)].toLong()
        val target = BreakDurations.dailyTargetDurations[PreferencesHelper.getDailyTargetIndex(context)].toLong()
        val done = progress?.focusMillis ?: 0L
        // Integer division drops the remainder: focus 1,500,000, target 6,000,000 and 4,800,000
        // done give (3, 4).
        progressFraction.value = Pair((done / focus).toInt(), (target / focus).toInt())
        // confettiShown covers the updates that arrive before setTargetAchieved stores the flag; a
        // null row never congratulates.
        if (progress != null && !progress.isTargetAchieved && done >= target && !confettiShown) {
            confettiShown = true
            confettiEvent.value = Event(Unit)
        }
    }

    /** Run when the congratulation is accepted: today's target is stored as reached. */
    suspend fun setTargetAchieved() {
        progressRepository.setTargetAchieved(day, week, year)
    }

    override fun onCleared() {
        today.removeObserver(progressObserver)
        source?.let { timerState.removeSource(it) }
    }
}
