package app.learning

import app.evdadex.utils.learn.RebootBroadcastReceiver
import org.json.JSONObject
import ui.Event

suspend fun LearnViewModel.setLessonCompleted(lessonId: Int) {
    analyticsHelper.logger.logEvent("Lesson completed", JSONObject().apply {
        put("Id", lessonId)
    })

    lessonRepository.dataSource.dao.setCompleted(lessonId)

    // Lesson 7 and later count as final: signal completion and stop reboot handling; otherwise
    // schedule the next lesson.
    if (lessonId >= 7) {
        mutableEvents.postValue(Event(Unit))
        RebootBroadcastReceiver.disableReceiver(context)
    } else {
        lessonRepository.dataSource.dao.getLesson(lessonId + 1)?.let {
            lessonAlarmManager.schedule(it)
        }
    }
}
