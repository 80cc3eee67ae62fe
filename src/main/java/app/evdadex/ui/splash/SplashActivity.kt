/*
 * Decides where the app goes at launch and then closes the splash screen. It waits on the view
 * model's day progress. A null value passes false to setFirstRun and asks the view model to load
 * progress, so only a later non-null value leads to routing. Routing checks three cases in order:
 * a running TimerService first, then onboarding when the settings flag is unset, then the main
 * screen.
 */
package app.evdadex.ui.splash

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import app.evdadex.R
import app.evdadex.ui.MainActivity
import app.evdadex.ui.onboarding.OnboardingActivity
import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.timer.service.TimerService
import androidx.activity.enableEdgeToEdge
import com.amplitude.api.Amplitude
import prefs.PreferencesHelper
import app.splash.SplashViewModel
import dagger.android.AndroidInjection

class SplashActivity : AppCompatActivity() {

    lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Injection runs before super.onCreate, which is the order dagger.android uses for
        // activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Amplitude.getInstance()
            .initialize(this, getString(R.string.amplitude_api_key))
            .enableForegroundTracking(application)
        viewModel.dayProgress.observe(this, { entity ->
            if (entity != null) {
                // True when the "settings_set" key is absent or false, which sends the user to
                // onboarding.
                val nextScreen = !PreferencesHelper.prefs(this@SplashActivity).getBoolean("settings_set", false)
                val lessonsMissing = !PreferencesHelper.prefs(this@SplashActivity).getBoolean("lessons_set", false)
                val timerIntent = Intent(this@SplashActivity, TimerActivity::class.java)
                val next = Intent(this@SplashActivity, MainActivity::class.java)
                if (lessonsMissing) {
                    // The lesson load is only started here and routing does not wait for it.
                    viewModel.loadLessons()
                }
                val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                var serviceRunning = false
                // A running TimerService means a timer is in progress, so the user goes back to it
                // rather than to onboarding or the main screen.
                for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                    if (TimerService::class.java.name == service.service.className) {
                        serviceRunning = true
                        break
                    }
                }
                val builder = TaskStackBuilder.create(this@SplashActivity)
                if (serviceRunning) {
                    builder.addNextIntent(timerIntent)
                    builder.startActivities()
                } else if (nextScreen) {
                    startActivity(Intent(this@SplashActivity, OnboardingActivity::class.java))
                } else {
                    startActivity(next)
                }
                // Each branch finishes the splash, so back never returns to it.
                finish()
            } else {
                PreferencesHelper.setFirstRun(this@SplashActivity, false)
                viewModel.loadProgress()
            }
        })
    }
}
