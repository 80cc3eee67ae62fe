/*
 * Shows one lesson by copying the fields of the LearningCourse in the starting intent into the
 * lesson layout's texts. The toolbar's navigation and the action button get listeners built with
 * this activity. The button's listener also receives the course, so the action it runs belongs to
 * the lesson on screen.
 */
package app.evdadex.ui.learn.details

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.evdadex.R
import app.learning.ActivityClickListener
import app.learning.LearningCourse
import listeners.LessonActionListener

/** One lesson of the course; its call-to-action button returns the lesson's action to the Learn tab. */
class LessonDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson_details)
        // Callers must put a LearningCourse under arg_selected_lesson. A missing extra or one of
        // another type makes this cast throw before any view is filled.
        val course = intent.getSerializableExtra("arg_selected_lesson") as LearningCourse
        findViewById<Toolbar>(R.id.lessonToolbar)!!.setNavigationOnClickListener(ActivityClickListener(this, 1))
        // The day line comes from day_formatted_notification with dayNumber as its only format
        // argument.
        findViewById<TextView>(R.id.lessonDay)!!.text = getString(R.string.day_formatted_notification, course.dayNumber)
        findViewById<TextView>(R.id.lessonTitle)!!.text = course.title
        findViewById<TextView>(R.id.lessonDescription)!!.text = course.description
        findViewById<TextView>(R.id.lessonContent)!!.text = course.fullDescription
        findViewById<TextView>(R.id.lessonQuote)!!.text = course.quote
        findViewById<TextView>(R.id.lessonQuoteAuthor)!!.text = course.quoteAuthor
        findViewById<Button>(R.id.lessonActionButton)!!.apply {
            text = course.callToAction
            setOnClickListener(LessonActionListener(this@LessonDetailsActivity, course, 0))
        }
    }
}
