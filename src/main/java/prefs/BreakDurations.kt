/*
 * Builds each list once by scaling minute counts to milliseconds; the alias fields point at the
 * same list instances, so every name for a list yields identical entries.
 */
package prefs

/**
 * The duration choices in milliseconds; PreferencesHelper stores an index into each list.
 */
object BreakDurations {

    /**
     * This is 60 000 ms; an Int holds even the largest entry, 12 hours = 43 200 000 ms.
     */
    private const val MINUTE = 60 * 1000

    @JvmField
    val workDurations: List<Int> = listOf(15, 20, 25, 30, 45, 60).map { it * MINUTE }

    @JvmField
    val focusDurations = workDurations

    @JvmField
    val durations = workDurations

    @JvmField
    val shortBreakDurations: List<Int> = listOf(3, 5, 10, 15).map { it * MINUTE }

    @JvmField
    val shortBreakTimes = shortBreakDurations

    @JvmField
    val longBreakDurations: List<Int> = listOf(10, 15, 20, 30).map { it * MINUTE }

    @JvmField
    val longBreakTimes = longBreakDurations

    // The onboarding daily goals: 4, 6, 8 and 12 hours.
    @JvmField
    val dailyTargetDurations: List<Int> = listOf(4, 6, 8, 12).map { it * 60 * MINUTE }
}
