/*
 * Runs the onboarding and background-restriction screens under Robolectric and operates them the
 * way a user would, through Compose semantics. Helpers gather every Compose root in the process,
 * popup windows included, flatten their unmerged semantics trees, match nodes by text plus content
 * description, tap the nearest clickable ancestor and then advance the looper two seconds.
 * Assertions read the answers from the activity's ViewModel, preferences, toasts and started
 * intents.
 */
package app

import android.app.Activity
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.evdadex.ui.MainActivity
import app.evdadex.ui.onboarding.OnboardingActivity
import app.evdadex.ui.timer.setup.BatteryOptimizationActivity
import app.onboarding.OnboardingAnswers
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.PreferencesHelper

/** Onboarding pages, Next/Finish and the background-restriction screen, driven through their Compose semantics. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * Two seconds of main-looper time lets animations, sheets and recomposition settle after each
     * action.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    // Every Compose root on screen: the activity's and those of popups such as the bottom sheets.
    private fun roots(): List<ViewRootForTest> {
        // Reads the framework's private list of window root views by reflection, because popups
        // and bottom sheets live in windows outside the activity's own.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val found = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        views.filterIsInstance<View>().forEach(::walk)
        return found
    }

    private fun nodes(): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        // Unmerged trees keep each text on its own node, so a label matches one element rather
        // than a merged group.
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    /**
     * Text and description are concatenated, so a node that has both matches neither one alone.
     */
    private fun label(node: SemanticsNode) =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: "") +
            (node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: "")

    private fun shown(text: String) = nodes().any { label(it) == text }

    // Taps the clickable node that holds the given text or description.
    private fun click(text: String) {
        // The first match wins, and error fails the test when no node carries the text.
        var node: SemanticsNode? = nodes().firstOrNull { label(it) == text } ?: error("'$text' is not shown")
        // Walks up from the matched text to the first ancestor with a click action, since the text
        // node itself may not be clickable.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * ViewModelProvider returns the activity's existing OnboardingAnswers, the instance the pages
     * write to.
     */
    private fun answers(activity: OnboardingActivity) = ViewModelProvider(activity)[OnboardingAnswers::class.java]

    private fun start(): OnboardingActivity =
        Robolectric.buildActivity(OnboardingActivity::class.java).setup().get().also { idle() }

    @Test
    fun reasonsAreCheckedAndUncheckedOnPageOne() {
        val activity = start()
        click("I struggle with distractions")
        click("My to-do list is hard to control")
        // The two reasons are stored as 1 and 3.
        assertEquals(listOf(1, 3), answers(activity).selectedReasons.toList())
        // The card redraws checked, so the next tap unchecks it instead of adding it again.
        click("I struggle with distractions")
        assertEquals(listOf(3), answers(activity).selectedReasons.toList())
    }

    @Test
    fun nextWithoutAnAnswerAsksForOne() {
        start()
        click("Next")
        // Next stays on page one and shows the toast.
        assertEquals("Please answer to continue", ShadowToast.getTextOfLatestToast())
        assertTrue(shown("What brought you here today?"))
    }

    @Test
    fun oneDailyGoalIsPickedOnPageTwo() {
        val activity = start()
        click("I feel lost and without purpose")
        click("Next")
        assertTrue(shown("What's your daily goal?"))
        // Page two also needs its answer before going on.
        click("Next")
        assertEquals("Please answer to continue", ShadowToast.getTextOfLatestToast())
        click("Deep worker")
        click("Relaxed")
        // The second tap replaces the first choice, and Relaxed is stored as index 0.
        assertEquals(0, answers(activity).dailyGoalIndex)
        click("Next")
        assertTrue(shown("Let's set up your timer"))
    }

    @Test
    fun durationsPickedInTheSheetsAreStoredAtOnce() {
        val activity = start()
        click("I feel lost and without purpose")
        click("Next")
        click("Moderate")
        click("Next")
        click("Work duration")
        click("45 minutes")
        // Each choice is written to preferences as soon as it is picked, without Finish, and the
        // field shows the new value.
        assertEquals(4, PreferencesHelper.getWorkDurationIndex(activity))
        assertTrue(shown("45 minutes"))
        click("Short break duration")
        click("10 minutes")
        assertEquals(2, PreferencesHelper.getShortBreakIndex(activity))
        click("Long break duration")
        click("30 minutes")
        assertEquals(3, PreferencesHelper.getLongBreakIndex(activity))
    }

    @Test
    fun finishStoresTheSettingsAndOpensTheMainScreen() {
        val activity = start()
        click("I am overwhelmed by multitasking")
        click("Next")
        click("Resilient")
        click("Next")
        click("Finish")
        // Resilient is stored as daily target index 3.
        assertEquals(3, PreferencesHelper.getDailyTargetIndex(activity))
        assertTrue(PreferencesHelper.prefs(activity).getBoolean("settings_set", false))
        assertEquals(ComponentName(activity, MainActivity::class.java), shadowOf(activity).nextStartedActivity.component)
        assertTrue(activity.isFinishing)
    }

    private fun restrictionScreen(): Activity =
        Robolectric.buildActivity(BatteryOptimizationActivity::class.java).setup().get().also { idle() }

    @Test
    fun goToSettingsOpensTheSystemSettings() {
        val activity = restrictionScreen()
        click("Go to settings")
        // The button opens the general settings screen and leaves this screen open.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backArrowClosesTheRestrictionScreen() {
        val activity = restrictionScreen()
        // The arrow is found by its content description, Back.
        click("Back")
        assertTrue(activity.isFinishing)
    }
}
