/*
 * Keeps the notification's remote views and rebuilds the notification after each text change; the
 * view, manager and builder fields must be assigned before either setter runs, or lateinit access
 * throws.
 */
package w5

import android.app.NotificationManager
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.evdadex.R

/** Holds the timer service's ongoing notification (id 1) and re-posts it when its texts change. */
class TimerNotifier {
    lateinit var _context: Context
    lateinit var _manager: NotificationManager
    lateinit var mRemoteViews: RemoteViews
    lateinit var _notificationBuilder: NotificationCompat.Builder

    fun setStatus(status: String) {
        mRemoteViews.setTextViewText(R.id.notif_status, status)
        // Posting again under the same id replaces the shown notification instead of adding a
        // second one.
        _manager.notify(1, _notificationBuilder.build())
    }

    fun setTime(millisLeft: Long) {
        val seconds = millisLeft / 1000
        // Integer division splits the millis: 125999 ms gives 125 s, shown as 02:05.
        mRemoteViews.setTextViewText(R.id.notif_time, "%02d:%02d".format(seconds / 60, seconds % 60))
        _manager.notify(1, _notificationBuilder.build())
    }
}
