/*
 * Builds the app's real dependency graph under Robolectric, writes rows through repositories and
 * DAOs, and checks them through DAO queries: some are plain suspend calls, and some return
 * LiveData that await waits on. One test walks three areas in order: tasks, then lessons, then
 * weekly progress. The graph's database is closed after each test.
 */
package app

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.di.AppComponent
import app.evdadex.MainApplication
import app.model.Content
import app.model.Item
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The local database as the app's injection graph builds it: tasks, lessons and a day's progress go
 * in through the repositories and DAOs and are read back from a fresh database file.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val graph = (RuntimeEnvironment.getApplication() as MainApplication).applicationInjector() as AppComponent

    @After
    fun close() = graph.databaseProvider.get().close()

    @Test
    fun tasksLessonsAndProgressAreStoredAndReadBack() = runBlocking {
        val tasks = graph.taskRepositoryProvider.get()
        tasks.insert(Item("a", 1, "Write", null, null, null, 2, "work", "candy", 0))
        tasks.insert(Item("b", 2, "Read", null, null, null, 0, "study", null, 0))
        tasks.insert(Item("c", 3, "Call", null, null, null, 1, "work", "sun", 0))
        tasks.markDone("c", 1)
        // deleteTask returns the number of rows removed, so 1 means b existed and only b went.
        assertEquals(1, tasks.deleteTask("b"))
        val dao = tasks.taskDaoHolder.taskDao
        // b was deleted and c marked done, so only a is still incomplete.
        assertEquals(listOf("a"), dao.getIncompleteTasksOnce().map { it.id })
        assertEquals(listOf("c"), dao.getCompletedTasksByWorkspace("work").await()!!.map { it.id })
        val task = tasks.getTaskById("a").await()!!
        // The seventh and eighth constructor arguments read back as order and coverUrl, and the
        // ninth as note.
        assertEquals(listOf("Write", 2, "work", "candy"), listOf(task.title, task.order, task.coverUrl, task.note))
        assertNull(tasks.getTaskById("b").await())

        val lessons = graph.timerRepositoryProvider.get()
        val lessonDao = lessons.dataSource.lessonDao
        lessonDao.insertLessons(arrayOf(lesson(1, true), lesson(2, false)))
        lessons.updateDayAsPlanned(2)
        lessonDao.markCompleted(1)
        val unlocked = lessonDao.getUnlockedLessons().await()!!
        // Day 2 starts locked and is unlocked after updateDayAsPlanned(2); the query lists the
        // higher day first.
        assertEquals(listOf(2, 1), unlocked.map { it.dayNumber })
        assertTrue(lessonDao.getLessonByDay(1)!!.isCompleted)
        assertFalse(lessonDao.getLessonByDay(2)!!.isCompleted)

        val progress = graph.purposeRepositoryProvider.get()
        progress.addProgress(3, 50, 2026, 1500000)
        progress.addProgress(3, 50, 2026, 1500000)
        progress.addProgress(3, 49, 2026, 7)
        // Two adds for day 3 of week 50 sum to 1,500,000 + 1,500,000 = 3,000,000 ms, and the week
        // 49 add stays in its own row.
        assertEquals(3000000L, progress.getProgress(3, 50, 2026).await()!!.focusMillis)
        // Only days that have rows in week 50 come back, so the list holds day 3 alone.
        assertEquals(listOf(3), progress.database.progressDao.getWeekProgress(50, 2026).await()!!.map { it.dayNumber })
    }

    private fun lesson(day: Int, unlocked: Boolean) =
        Content("id$day", "Day $day", "d", "c", false, unlocked, day, "Go", "todo", "x", false, 0, "q", "a")

    /** Observes until Room's query thread posts the first value to the main looper. */
    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        var received = false
        val observer = Observer<T> { value = it; received = true }
        observeForever(observer)
        // At most 500 rounds of about 10 ms, roughly five seconds, before assertTrue fails.
        for (i in 0 until 500) {
            if (received) break
            Thread.sleep(10)
            // Runs what Room posted to the main looper, which is where the observer is called.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The observer is removed before the assert, so a failed wait leaves no observer behind.
        removeObserver(observer)
        assertTrue(received)
        return value
    }
}
