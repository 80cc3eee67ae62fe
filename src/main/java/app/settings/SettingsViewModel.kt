package app.settings

import androidx.lifecycle.ViewModel
import app.tracking.AnalyticsTracker

/**
 * View model of the More tab.
 */
class SettingsViewModel(val analytics: AnalyticsTracker) : ViewModel()
