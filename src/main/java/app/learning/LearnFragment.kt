/*
 * Shows the lesson courses in a recycler view with the first course's quote, opens a details
 * screen when a course is tapped, and reacts to what that screen returns. Each emission of the
 * courses LiveData rebuilds the adapter list, plays the reveal sound and marks the first unshown
 * course as shown. A tap logs an analytics event and starts the details activity for a result. An
 * OK result marks the lesson completed and may forward a follow-up action to the activity-scoped
 * MainViewModel. The sound pool lives from onCreate to onDestroy, while the binding lives only
 * from onCreateView to onDestroyView.
 */
package app.learning

import android.app.Activity
import android.content.Intent
import android.media.SoundPool
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.evdadex.R
import app.evdadex.databinding.LearnFragmentBinding
import app.evdadex.ui.learn.details.LessonDetailsActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch
import main.MainViewModel
import a6.CongratulationsDialog
import org.json.JSONObject
import ui.Event

class LearnFragment : Fragment() {

    /**
     * Filled by AndroidSupportInjection in onCreate, so it must not be touched before then.
     */
    @Inject
    lateinit var viewModel: LearningViewModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var soundPool: SoundPool
    /**
     * Holds the id that soundPool.load returns in onCreate, and is 0 until then.
     */
    private var soundId = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1314 is the request code used when opening the lesson details screen
        if (requestCode == 1314 && resultCode == Activity.RESULT_OK) {
            // A missing extra gives -1, which is treated below like a missing intent.
            val lessonId = data?.getIntExtra("arg_lesson_id", -1)
            val action = data?.getStringExtra("arg_lesson_action")
            val actionDetails = data?.getStringExtra("arg_lesson_action_details")

            if (lessonId != null && lessonId != -1) {
                // The suspend call runs in the view model's scope, so the database write is tied
                // to the view model rather than to this fragment's view.
                viewModel.viewModelScope.launch {
                    viewModel.setLessonCompleted(lessonId)
                }

                // Both strings must be non-empty; for example, a "purpose" action with empty
                // details sets nothing.
                if (!action.isNullOrEmpty() && !actionDetails.isNullOrEmpty()) {
                    if (action == "todo") {
                        mainViewModel.todo.value = ui.Event(actionDetails)
                    } else if (action == "purpose") {
                        mainViewModel.purpose.value = Event(Unit)
                    }
                }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: LearnFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Throws if the fragment is not attached to an activity.
        val activity = activity ?: throw Exception("Invalid Activity")
        mainViewModel = ViewModelProvider(activity).get(MainViewModel::class.java)

        // With one stream, at most one sound plays at a time.
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .build()

        soundId = soundPool.load(context, R.raw.reveal, 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LearnFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!!

        binding.learnRecyclerView.adapter = LearningAdapter(context, this::onLessonCourseClicked)

        viewModel.events.observe(viewLifecycleOwner) {
            CongratulationsDialog().show(childFragmentManager, "confetti_achievement")
        }

        viewModel.courses.observe(viewLifecycleOwner) { courses ->
            val pendingNotification = courses.firstOrNull { !it.isShown }

            if (pendingNotification != null) {
                soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
                viewModel.viewModelScope.launch {
                    viewModel.setLessonShown(pendingNotification.dayNumber)
                }
            }

            // An empty list leaves both quote fields null.
            binding.quote.text = courses.firstOrNull()?.quote
            binding.quoteAuthor.text = courses.firstOrNull()?.quoteAuthor

            (binding.learnRecyclerView.adapter as LearningAdapter).apply {
                // Values are copied field by field into new LearningCourse objects, so the
                // argument order must match that constructor's parameter order.
                this.courses = courses.map {
                    app.learning.LearningCourse(
                        it.title,
                        it.description,
                        it.content,
                        it.isCompleted,
                        it.dayNumber,
                        it.quote,
                        it.isShown,
                        it.quoteAuthor,
                        it.callToAction,
                        it.actionDestination,
                        it.actionDetails
                    )
                }
                notifyDataSetChanged()
            }
        }
    }

    private fun onLessonCourseClicked(course: LearningCourse) {
        viewModel.analyticsHelper.logger.logEvent("Lesson clicked", JSONObject().apply {
            put("Id", course.dayNumber)
        })

        val intent = Intent(context, LessonDetailsActivity::class.java)
        // This putExtra overload needs the course to be Parcelable or Serializable.
        intent.putExtra("arg_selected_lesson", course)
        // The result comes back through onActivityResult with this same request code.
        startActivityForResult(intent, 1314)
    }

    override fun onDestroy() {
        // After release, soundId can no longer be played.
        soundPool.release()

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the reference so the destroyed view hierarchy is not kept alive.
        binding = null
    }
}
