/*
 * Handles the lesson-scheduler broadcast by marking the scheduled day as planned in the
 * background, posting a custom high-importance reminder notification for that day, and disabling
 * the reboot receiver component. The day number and lesson name come from the intent extras and
 * feed both the repository update and the notification's two text views. Tapping the notification
 * opens SplashActivity through a task stack.
 */
package app.evdadex.utils.learn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import app.evdadex.R
import app.evdadex.ui.splash.SplashActivity
import dagger.android.DaggerBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lesson.LessonRepository
import timber.log.Timber
import javax.inject.Inject

class LessonBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var lessonRepository: LessonRepository

    override fun onReceive(context: Context, intent: Intent) {
        // The base call performs the Dagger injection, so it has to run before lessonRepository is
        // touched.
        super.onReceive(context, intent)
        Timber.tag("LessonScheduler").d("Receiver: action ${intent.action}")
        // Other actions are only logged and otherwise ignored.
        if (intent.action == "app.evdadex.scheduler") {
            // A missing day_number extra yields -1, which then reaches both the repository update
            // and the title text.
            val dayOnSchedule = intent.getIntExtra("day_number", -1)
            val dayName = intent.getStringExtra("lesson_name")
            // The update runs in a new IO coroutine that onReceive does not wait for, so the
            // notification is posted independently of it.
            CoroutineScope(Dispatchers.IO).launch {
                lessonRepository.updateDayAsPlanned(dayOnSchedule)
            }
            Timber.tag("LessonWork").d("notification")
            val notificationManager =
                context.getSystemService("notification") as NotificationManager
            // Channels exist only from API 26, and the id here must match the one passed to the
            // builder below, or the notification has no channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = "com.glan.lesson"
                val channel = NotificationChannel(
                    channelId, "Lessons",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    lightColor = Color.YELLOW
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                }
                notificationManager.createNotificationChannel(channel)
            }
            val contentView =
                RemoteViews(context.packageName, R.layout.view_notification_lesson)
            contentView.setTextViewText(
                R.id.notif_title, String.format(
                    context.getString(R.string.day_formatted_notification
                    ), dayOnSchedule
                )
            )
            contentView.setTextViewText(R.id.notif_content, dayName)
            val notificationBuilder =
                NotificationCompat.Builder(context, "com.glan.lesson")
            notificationBuilder.apply {
                setSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.guitar_note_c))
                setContentIntent(TaskStackBuilder.create(context).apply {
                    addNextIntent(Intent(context, SplashActivity::class.java))
                }.getPendingIntent(
                    0, PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_MUTABLE
                )
                )
                setAutoCancel(true)
                setSmallIcon(R.drawable.ic_stat_name)
                setOngoing(false)
                setContent(contentView)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                    setCategory(Notification.CATEGORY_REMINDER)
                }
            }
            notificationBuilder.build()
            // With the fixed id 2 (the timer's ongoing notification is 1), each new lesson notification replaces the previous one rather
            // than stacking.
            notificationManager.notify(2, notificationBuilder.build())
            // Disabling the reboot receiver stops the system from delivering its broadcasts, and
            // DONT_KILL_APP keeps the running process alive during the change.
            val componentName = ComponentName(context, RebootBroadcastReceiver::class.java)
            context.packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }
}
