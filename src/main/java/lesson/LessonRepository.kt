/*
 * Loads the bundled lessons JSON resource and saves each entry as a Content row through the data
 * source's lesson DAO. It also passes day unlocks on to that DAO. initLessons reads the whole
 * resource into a string and parses its "lessons" array. It then maps each object's fields onto
 * Content and inserts the rows one at a time.
 */
package lesson

import android.content.Context
import app.evdadex.R
import app.model.Content
import app.lesson.source.LessonDataSource
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import org.json.JSONObject

/**
 * The context is used only to open the raw resource, and dataSource supplies the lessonDao for
 * every write.
 */
class LessonRepository(
    private var context: Context,
    @JvmField val dataSource: LessonDataSource
) {
    suspend fun initLessons() {
        var jsonString: String? = null
        try {
            val inputStream: InputStream = context.resources.openRawResource(R.raw.lessons)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            jsonString = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The data must be a top-level object holding a "lessons" array. With org.json, a missing
        // key or a wrong type makes the get calls throw JSONException, so one bad entry stops the
        // loop while the rows already inserted stay saved.
        val obj = JSONObject(jsonString)

        val array = obj.getJSONArray("lessons")

        for (i in 0 until array.length()) {
            // Each element must carry dayNumber, title, description, content, isCompleted,
            // isUnlocked, callToAction, actionDestination, actionDetails and a nested quote object
            // with text and author.
            var dayNum = array.getJSONObject(i).getInt("dayNumber")
            var textTitle = array.getJSONObject(i).getString("title")
            var textContext = array.getJSONObject(i).getString("description")
            var textMessage = array.getJSONObject(i).getString("content")
            var textType = array.getJSONObject(i).getBoolean("isCompleted")
            var open = array.getJSONObject(i).getBoolean("isUnlocked")
            var getCTAs = array.getJSONObject(i).getString("callToAction")
            var getTextQuote = array.getJSONObject(i).getJSONObject("quote").getString("text")
            var actionDestination =
                array.getJSONObject(i).getString("actionDestination")
            var actionDetail = array.getJSONObject(i).getString("actionDetails")
            var category =
                array.getJSONObject(i).getJSONObject("quote").getString("author")

            // New rows start not shown, with displayTime 0. The quote's author is stored
            // as quoteAuthor.
            val Content =
                Content(
                    id = UUID.randomUUID().toString(),
                    title = textTitle,
                    description = textContext,
                    content = textMessage,
                    isCompleted = textType,
                    isUnlocked = open,
                    dayNumber = dayNum,
                    callToAction = getCTAs,
                    actionDestination = actionDestination,
                    actionDetails = actionDetail,
                    isShown = false,
                    displayTime = 0L,
                    quote = getTextQuote,
                    quoteAuthor = category
                )
            // Each element is inserted as its own row with a fresh random UUID, so running
            // initLessons twice gives the same days a second set of ids instead of reusing the
            // first.
            dataSource.lessonDao.insertLessons(arrayOf(Content))
        }
    }

    /**
     * Unlocks the lesson of the given day when its reminder fires.
     */
    suspend fun updateDayAsPlanned(day: Int) = dataSource.lessonDao.markUnlocked(day)
}
