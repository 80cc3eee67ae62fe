/*
 * Called once per lesson, scheduleLesson sets a wake-up alarm one day ahead that broadcasts the
 * lesson's day number and title to LessonBroadcastReceiver. It then stores the lesson as JSON
 * under last_scheduled_lesson and enables RebootBroadcastReceiver.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.evdadex.utils.learn.LessonBroadcastReceiver
import app.evdadex.utils.learn.RebootBroadcastReceiver
import app.model.Content
import com.google.gson.Gson
import prefs.PreferencesHelper

/** Sets the reminder alarm that unlocks a lesson a day later, and keeps it for the reboot receiver. */
class LessonAlarmManager(private val context: Context) {

    fun scheduleLesson(lesson: Content) {
        val intent = Intent(context, LessonBroadcastReceiver::class.java)
            .setAction("app.evdadex.scheduler")
            .putExtra("day_number", lesson.dayNumber)
            .putExtra("lesson_name", lesson.title)
        // Request code 0 and the same action give every call the same PendingIntent.
        // FLAG_UPDATE_CURRENT puts in the new extras, and setting that intent again replaces the
        // earlier alarm, so only the latest lesson stays pending.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val triggerAt = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From API level S on, exact alarms need a permission; without it the inexact call is
        // used, and delivery may come later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        }
        PreferencesHelper.getPreferences(context).edit()
            .putString("last_scheduled_lesson", Gson().toJson(lesson))
            .apply()
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, RebootBroadcastReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
