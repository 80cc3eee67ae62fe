/*
 * Shows the onboarding flow as this activity's only content. Everything after launch, from page
 * changes to finishing, is handled inside OnboardingFlowScreen, not in this class.
 */
package app.evdadex.ui.onboarding

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.onboarding.OnboardingScreens

/** Hosts the onboarding pages; SplashActivity starts it while settings_set is missing. */
class OnboardingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both parameters defaulted (mask 3): the view model comes from this activity, the tracker from its context.
        setContent { OnboardingScreens.OnboardingFlowScreen(null, null, currentComposer, 0, 3) }
    }
}
