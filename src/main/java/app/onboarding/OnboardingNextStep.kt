/*
 * Handles the Next step of a three-page onboarding pager: it checks the current page's answer,
 * then either scrolls to the next page or, on the last page, saves the chosen goal, sets the
 * settings flag, sends user properties, logs a completion event and replaces the host activity
 * with the main screen. It reads shared state from the answers and the pager state. As a
 * suspending function of a CoroutineScope, it runs as a launched coroutine block.
 */
package app.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import com.amplitude.api.Amplitude
import app.evdadex.R
import app.evdadex.ui.MainActivity
import app.tracking.AnalyticsTracker
import prefs.PreferencesHelper
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@OptIn(ExperimentalFoundationApi::class)
class OnboardingNextStep(
    private val answers: OnboardingAnswers,
    private val pagerState: PagerState,
    private val context: Context,
    private val tracker: AnalyticsTracker,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Next button launches as its coroutine block; the continuation is the launch's own. */
    constructor(answers: OnboardingAnswers, pagerState: PagerState, context: Context, tracker: AnalyticsTracker,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(answers, pagerState, context, tracker)

    /**
     * The scope is not used; the call delegates to the no-argument operator.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Page 0 needs at least one reason and page 1 needs a goal index other than -1. Page 2
        // proceeds after saving, and any other page always proceeds.
        val shouldProceed = when (pagerState.currentPage) {
            0 -> answers.selectedReasons.isNotEmpty()
            1 -> answers.dailyGoalIndex != -1
            2 -> {
                PreferencesHelper.saveSelection(context, answers.dailyGoalIndex)
                PreferencesHelper.preferences(context).edit().putBoolean("settings_set", true)
                    .apply()
                tracker.sendUserProperties()
                true
            }

            else -> true
        }
        if (shouldProceed) {

            // The last page finishes onboarding and opens the main screen
            if (pagerState.currentPage == 2) {
                Amplitude
                    .getInstance()
                    .logEvent("Onboarding completed", JSONObject().apply {
                        // Each reason index becomes a label, and indices outside 0–3 become empty
                        // strings, so [0, 2] logs two labels.
                        put("Reason", answers.selectedReasons.map {
                            when(it) {
                                0 -> "Lost and purposeless"
                                1 -> "Struggling with distractions"
                                2 -> "Overwhelmed by multitasking"
                                3 -> "Hard to control todo"
                                else -> ""
                            }
                        })

                    })
                context.startActivity(Intent(context, MainActivity::class.java))
                (context as Activity).finish()
            } else {
                // Suspends until the animation ends, so from page 1 it lands on page 2.
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        } else {
            // A failed check keeps the pager on the same page.
            Toast.makeText(context, R.string.please_answer, Toast.LENGTH_SHORT).show()
        }
    }
}
