/*
 * Reads and writes one private SharedPreferences file named after the package, with one static
 * getter or setter per key; several functions are aliases that return the same values. Setters use
 * apply, which updates the in-memory values at once and writes to disk in the background, so a
 * read right after a set already sees the new value. setWorkspace also posts to a shared LiveData,
 * so observers hear of a workspace change without polling.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData

/**
 * The app's settings store: timer duration indexes into [BreakDurations], the daily target, the
 * rating and onboarding flags and the selected workspace.
 */
object PreferencesHelper {

    // Posted by setWorkspace.
    @JvmField
    val workspaceLiveData = MutableLiveData<String?>()

    /**
     * Each call looks the file up by name; within a process the platform returns the same instance
     * for the same name, so every caller shares one cache.
     */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun prefs(context: Context) = getPreferences(context)

    @JvmStatic
    fun preferences(context: Context) = getPreferences(context)

    @JvmStatic
    fun sharedPreferences(context: Context) = getPreferences(context)

    /**
     * With no stored value the default 2 selects the third work entry, 25 minutes.
     */
    @JvmStatic
    fun getWorkDurationIndex(context: Context) = getPreferences(context).getInt("work_time", 2)

    @JvmStatic
    fun getDurationIndex(context: Context) = getWorkDurationIndex(context)

    @JvmStatic
    fun focusIndex(context: Context) = getWorkDurationIndex(context)

    @JvmStatic
    fun setWorkDurationIndex(context: Context, index: Int) =
        getPreferences(context).edit().putInt("work_time", index).apply()

    /**
     * The default 1 selects 5 minutes in shortBreakDurations.
     */
    @JvmStatic
    fun getShortBreakIndex(context: Context) = getPreferences(context).getInt("short_break_time", 1)

    @JvmStatic
    fun setShortBreakIndex(context: Context, index: Int) =
        getPreferences(context).edit().putInt("short_break_time", index).apply()

    /**
     * The default 2 selects 20 minutes in longBreakDurations.
     */
    @JvmStatic
    fun getLongBreakIndex(context: Context) = getPreferences(context).getInt("long_break_time", 2)

    @JvmStatic
    fun setLongBreakIndex(context: Context, index: Int) =
        getPreferences(context).edit().putInt("long_break_time", index).apply()

    /**
     * The default 0 selects the first daily goal, 4 hours.
     */
    @JvmStatic
    fun getDailyTargetIndex(context: Context) = getPreferences(context).getInt("daily_target", 0)

    // Stores the daily goal picked in onboarding, an index into BreakDurations.dailyTargetDurations.
    @JvmStatic
    fun saveSelection(context: Context, selection: Int) =
        getPreferences(context).edit().putInt("daily_target", selection).apply()

    @JvmStatic
    fun setFirstRun(context: Context, firstRun: Boolean) =
        getPreferences(context).edit().putBoolean("first_run", firstRun).apply()

    @JvmStatic
    fun isRated(context: Context) = getPreferences(context).getBoolean("rated", false)

    @JvmStatic
    fun setRated(context: Context, rated: Boolean) =
        getPreferences(context).edit().putBoolean("rated", rated).apply()

    @JvmStatic
    fun setRatingStatus(context: Context, status: Int) =
        getPreferences(context).edit().putInt("rating_status", status).apply()

    @JvmStatic
    fun setRationaleShown(context: Context, shown: Boolean) =
        getPreferences(context).edit().putBoolean("rationale_shown", shown).apply()

    // null means all workspaces.
    @JvmStatic
    fun getWorkspace(context: Context): String? = getPreferences(context).getString("workspace", null)

    @JvmStatic
    fun setWorkspace(context: Context, workspace: String?) {
        getPreferences(context).edit().putString("workspace", workspace).apply()
        // Set after the write, so an observer that calls getWorkspace sees the stored value;
        // setValue must run on the main thread, otherwise LiveData throws.
        workspaceLiveData.value = workspace
    }
}
