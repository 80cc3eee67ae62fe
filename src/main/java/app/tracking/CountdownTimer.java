/*
 * Counts down a fixed duration on a Handler, calling onTick at each interval and onFinish once the
 * end time passes. start computes an end time on the elapsed-real-time clock and posts the first
 * message, and each handled message schedules the next one. cancel drops queued messages, and
 * paused ends the chain without rescheduling.
 */
package app.tracking;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {

    public final long totalMillis;

    public final long intervalMillis;

    public long startTime;

    public long finishTime;

    public boolean cancelled = false;

    public boolean paused = false;

    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountdownTimer.this) {
                // While paused, the message is dropped and nothing is rescheduled, so ticks stop
                // until start runs again.
                if (paused)
                    return;

                long millisLeft = finishTime - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < intervalMillis) {
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + intervalMillis - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to complete,
                    // skip to next interval
                    while (delay < 0) delay += intervalMillis;

                    if (!cancelled) {
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        }
    };

    public CountdownTimer(long totalMillis, long intervalMillis) {
        this.totalMillis = totalMillis;
        this.intervalMillis = intervalMillis;
    }

    public final void cancel() {
        handler.removeMessages(1);
        cancelled = true;
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public synchronized final CountdownTimer start() {
        // A non-positive duration finishes at once and synchronously, with no ticks.
        if (totalMillis <= 0) {
            onFinish();
            return this;
        }
        finishTime = SystemClock.elapsedRealtime() + totalMillis;
        handler.sendMessage(handler.obtainMessage(1));
        cancelled = false;
        paused = false;
        return this;
    }
}
