/*
 * Captures a service and a notification id. When run, it calls cancel with that id on the
 * service's D field; nothing happens until then.
 */
package app.work.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationRunnable(SystemForegroundService service, int id) {
        this.service = service;
        this.notificationId = id;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.service.D.cancel(this.notificationId);
    }
}
