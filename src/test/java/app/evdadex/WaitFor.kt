/*
 * Shared helpers for the Robolectric screen tests. waitFor polls the main looper against a
 * real-time deadline. startScreen and destroyScreens keep every activity a test starts in one
 * top-level list, so an @After hook can tear them all down.
 */
package app.evdadex

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper until [condition] holds (database work lands on other threads), for at most 10 s. */
internal fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // The condition is checked again after the loop, so a timeout fails with an assertion instead
    // of passing silently.
    assertTrue(condition())
}

private val screens = mutableListOf<ActivityController<*>>()

/** Starts [type] as the system does, to be destroyed by [destroyScreens] after the test. */
internal fun <T : Activity> startScreen(type: Class<T>): ActivityController<T> =
    Robolectric.buildActivity(type).setup().also { screens += it }

/**
 * Destroys the screens a test started, so that database results that land late redraw none of them once the
 * next test starts, before its application is set.
 */
internal fun destroyScreens() {
    screens.forEach { it.pause().stop().destroy() }
    screens.clear()
}
