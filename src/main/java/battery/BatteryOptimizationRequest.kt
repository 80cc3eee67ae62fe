/*
 * JvmField makes the lambda a plain static field, so Java reads it without an accessor.
 */
package battery

import androidx.compose.runtime.Composable
import app.evdadex.background.BackgroundRestrictionScreen

/** The content BatteryOptimizationActivity sets: the background-restriction screen. */
object BatteryOptimizationRequest {
    @JvmField
    val content: @Composable () -> Unit = { BackgroundRestrictionScreen() }
}
