package app.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.pager.PagerState
import analytics.Analytics
import app.evdadex.R
import app.evdadex.ui.MainActivity
import app.tracking.AnalyticsTracker
import preferences.PreferencesHelper
import org.json.JSONObject

class OnboardingNextStep(
    private val answers: OnboardingAnswers,
    private val pagerState: PagerState,
    private val context: Context,
    private val tracker: AnalyticsTracker,
) {
    /**
     * Suspends while the pager animates, so it must run in a coroutine.
     */
    suspend operator fun invoke() {
        val shouldProceed = when (pagerState.currentPage) {
            0 -> answers.reasons.isNotEmpty()
            // -1 means nothing is selected yet.
            1 -> answers.selection != -1
            2 -> {
                PreferencesHelper.saveSelection(context, answers.selection)
                // The selection and the settings flag are saved before the completion branch below
                // runs.
                PreferencesHelper.preferences(context).edit().putBoolean("settings_set", true)
                    .apply()
                true
            }

            else -> true
        }
        if (shouldProceed) {

            // The last page finishes onboarding and opens the main screen
            if (pagerState.currentPage == 2) {
                Analytics
                    .logger()
                    .logEvent("Onboarding completed", JSONObject().apply {
                        put("Reason", answers.reasons.map {
                            // Unknown indexes become empty strings rather than being dropped, so
                            // the list keeps one entry per reason.
                            when(it) {
                                0 -> "Lost and purposeless"
                                1 -> "Struggling with distractions"
                                2 -> "Overwhelmed by multitasking"
                                3 -> "Hard to control todo"
                                else -> ""
                            }
                        })

                    })
                // The context must be an Activity, or this cast throws; finishing it means Back
                // from the main screen does not return to onboarding.
                context.startActivity(Intent(context, MainActivity::class.java))
                (context as Activity).finish()
            } else {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        } else {
            Toast.makeText(context, R.string.please_answer, Toast.LENGTH_SHORT).show()
        }
    }
}
