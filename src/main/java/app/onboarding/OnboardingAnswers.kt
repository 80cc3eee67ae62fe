package app.onboarding

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel

/** The onboarding answers shared by the three pages and the Next/Finish step. */
class OnboardingAnswers : ViewModel() {
    /** Position of the chosen daily-goal card (0..3); -1 until one is picked. */
    @JvmField
    var dailyGoalIndex = -1

    /** Positions (0..3) of the checked reason cards; a snapshot list so the cards redraw. */
    @JvmField
    val selectedReasons = mutableStateListOf<Int>()
}
