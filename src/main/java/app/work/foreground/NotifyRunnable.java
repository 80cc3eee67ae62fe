/*
 * Captures a service, a notification id and a Notification. When run, it passes the id and the
 * notification to notify on the service's D field. Nothing is sent until run is called, so the
 * thread that executes it decides when that happens.
 */
package app.work.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public class NotifyRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public NotifyRunnable(SystemForegroundService service, int id, Notification notification) {
        this.service = service;
        this.notificationId = id;
        this.notification = notification;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.service.D.notify(this.notificationId, this.notification);
    }
}
