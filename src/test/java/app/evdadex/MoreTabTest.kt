/*
 * Checks that the More tab's terms and feedback buttons both open WebViewActivity, and that the
 * web screen built from the terms intent shows its title and loads the URL passed in extra_url.
 * Robolectric only records the intents that clicks start, so each one is taken from the activity's
 * shadow and the terms intent is then started by hand.
 */
package app.evdadex

import android.os.Looper
import android.view.View
import android.webkit.WebView
import app.evdadex.ui.MainActivity
import app.evdadex.ui.common.WebViewActivity
import app.settings.SettingsFragment
import com.google.android.material.appbar.MaterialToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreTabTest {

    @After
    fun tearDown() = destroyScreens()

    @Test
    fun termsAndFeedbackLinksOpenTheWebScreen() {
        val activity = startScreen(MainActivity::class.java).get()
        activity.binding.bottomNavigation.selectedItemId = R.id.menuMore
        shadowOf(Looper.getMainLooper()).idle()
        val more = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as SettingsFragment

        // Each started intent is taken off the shadow's queue right after its click, so the two
        // intents cannot be mixed up.
        more.requireView().findViewById<View>(R.id.termsButton)!!.performClick()
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, terms.component!!.className)
        more.requireView().findViewById<View>(R.id.feedbackButton)!!.performClick()
        val feedback = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, feedback.component!!.className)
        assertEquals("Send us feedback", feedback.getStringExtra("extra_screen_title"))

        // No page is fetched: lastLoadedUrl, checked below, is only what Robolectric's WebView
        // shadow records.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, terms).setup().get()
        assertEquals("Terms and conditions", web.findViewById<MaterialToolbar>(R.id.webViewToolbar)!!.title)
        assertEquals(terms.getStringExtra("extra_url"), shadowOf(web.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }
}
