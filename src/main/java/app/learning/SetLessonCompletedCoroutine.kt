/*
 * Logs a lesson as completed, stores it, then either ends the series or schedules the next day's
 * lesson.
 */
package app.learning

import app.evdadex.utils.learn.RebootBroadcastReceiver
import org.json.JSONObject
import ui.Event

suspend fun LearningViewModel.setLessonCompleted(lessonId: Int) {
    analyticsHelper.logger.logEvent("Lesson completed", JSONObject().apply {
        put("Id", lessonId)
    })

    lessonRepository.dataSource.lessonDao.markCompleted(lessonId)

    // The lesson id is used as a day number; for example, 7 posts the event and disables the
    // receiver, while 3 schedules day 4.
    if (lessonId >= 7) {
        mutableEvents.postValue(Event(Unit))
        RebootBroadcastReceiver.disableReceiver(context)
    } else {
        lessonRepository.dataSource.lessonDao.getLessonByDay(lessonId + 1)?.let {
            lessonAlarmManager.scheduleLesson(it)
        }
    }
}
