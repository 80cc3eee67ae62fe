/*
 * Exposes the unlocked lessons from the lesson database as LiveData for the learning screen. At
 * construction the DAO's unlocked-lessons LiveData is added as a source of mutableCourses. Each
 * list it emits goes through FunctionObserver into ListUpdater, which stores the list as the
 * mediator's value. courses and events are the same objects as their mutable fields, shared as
 * read-side names.
 */
package app.learning;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.alarm.LessonAlarmManager;
import lesson.LessonRepository;
import app.model.Content;
import app.tracking.AnalyticsTracker;
import ui.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LearningViewModel extends ViewModel {
    public final AnalyticsTracker analyticsHelper;
    public final Context context;
    public final LessonAlarmManager lessonAlarmManager;
    public final LessonRepository lessonRepository;
    /**
     * A MediatorLiveData watches its sources only while it has active observers of its own, so the
     * DAO query is followed only while the screen observes courses.
     */
    public MediatorLiveData<List<Content>> mutableCourses = new MediatorLiveData<>();
    public MediatorLiveData<List<Content>> courses;
    public final MutableLiveData<Event<Unit>> mutableEvents = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> events;

    public LearningViewModel(Context context, LessonRepository lessonRepository, LessonAlarmManager lessonAlarmManager, AnalyticsTracker analyticsHelper) {
        this.context = context;
        this.lessonRepository = lessonRepository;
        this.lessonAlarmManager = lessonAlarmManager;
        this.analyticsHelper = analyticsHelper;
        // This is an alias, not a copy: setting a value on mutableCourses is what observers of
        // courses receive.
        this.courses = this.mutableCourses;
        this.events = this.mutableEvents;
        MediatorLiveData<List<Content>> mediatorLiveData = this.mutableCourses;
        // The source is registered once, in the constructor, so the view model follows the DAO's
        // LiveData for its whole life without further calls.
        mediatorLiveData.addSource(lessonRepository.dataSource.lessonDao.getUnlockedLessons(), new FunctionObserver(new ListUpdater()));
    }

    /* Pushes every course list from the repository into mutableCourses. */
    final class ListUpdater extends Lambda implements Function1 {
        ListUpdater() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            List list = (List) obj;
            // setValue must run on the main thread; mediator source callbacks are delivered there,
            // so calling it here meets that rule.
            LearningViewModel.this.mutableCourses.setValue(list);
            return Unit.INSTANCE;
        }
    }
}
