/*
 * Runs a countdown timer as a foreground service, driven by started intents whose action strings
 * select start, restart, pause, resume, reset or stop. Each command updates the timer's type,
 * status and remaining milliseconds, and the pause and reset commands publish them as a TimerState
 * through the LiveData that bound clients read via the local binder. The start command must come
 * first, because it creates the countdown and the foreground notification; restart, pause and
 * resume only act on a countdown that already exists. While the service lives, it also observes
 * today's stored progress to keep a count of completed focus sessions.
 */
package app.evdadex.ui.timer.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.os.Vibrator
import android.util.Log
import android.widget.RemoteViews
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.core.app.NotificationCompat.DecoratedCustomViewStyle as CustomViewStyle
import androidx.core.app.NotificationCompat.Style as NotificationStyle
import app.evdadex.R
import app.evdadex.ui.splash.SplashActivity
import app.tracking.AnalyticsTracker
import app.tracking.CountdownTimer
import app.tracking.TimerSounds
import app.model.DayProgressEntity
import prefs.BreakDurations
import prefs.PreferencesHelper
import app.progress.repository.ProgressRepository
import dagger.android.HasAndroidInjector as ComponentProvider
import w5.CountdownTask
import w5.TimerNotifier
import w5.TimerState
import sounds.TimerSession
import java.util.Calendar
import javax.inject.Inject

/**
 * A LifecycleService, so it can act as the lifecycle owner for the progress observer registered in
 * onCreate.
 */
class TimerService : LifecycleService() {

    /**
     * Ambient sound flag: while true, soundPlayers play and pause along with the timer;
     * releasePlayers clears it.
     */
    var running = false
    /**
     * Set to true by every command in onStartCommand and cleared only by stopTimer.
     */
    var commandPending = false
    var busy = false

    /**
     * Reset restores FOCUS_TIME; the start command uses this value to choose the duration, icon
     * and title.
     */
    var timerType = TimerType.FOCUS_TIME
    var timerState = TimerStatus.RESET
    var timerTitle: String? = null

    var taskId: String? = null
    /**
     * Milliseconds: the full length on start, the time left on pause, and the focus length again
     * on reset.
     */
    var durationMillis: Long = 0

    /**
     *     Timer SOUNDS.
     */
    var soundPlayers: TimerSounds? = null
    /**
     * Created in onCreate and released in onDestroy; reading it before onCreate throws.
     */
    lateinit var mediaPlayer: MediaPlayer

    /** The ambient sound flag under the name the focus screen uses. */
    var isPlayingSound: Boolean
        get() = running
        set(value) { running = value }

    /**
     * Releases the shared session and both players, then clears the sound flag so later commands
     * do not try to play.
     */
    fun releasePlayers() {
        TimerSession.release()
        if (soundPlayers != null) Log.d("c6.c", "release()")
        soundPlayers?.tickPlayer?.release()
        soundPlayers?.endPlayer?.release()
        running = false
    }


    /**
     * ==================================================================
     * TIMER NOTIFICATION
     * ==================================================================
     */
    var notifier = TimerNotifier()


    /**
     * ==================================================================
     * LIFECYCLE
     * ==================================================================
     */
    lateinit var vibrator: Vibrator

    /**
     * Filled by the injector in onCreate, which must run before the progress query further down.
     */
    @Inject
    lateinit var mProgressRepository: ProgressRepository

    @Inject
    lateinit var preferences: AnalyticsTracker

    /**
     * These three are read once, when the service object is built, so the progress query uses that
     * day for the whole life of the service.
     */
    private var dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
    private var weekOfYear = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
    private var year = Calendar.getInstance().weekYear

    /**
     * Setup order matters: injection, then notifier wiring and the channel, which the start
     * command needs, then the player, vibrator, default duration and progress observer.
     */
    override fun onCreate() {
        super.onCreate()
        // inject dependencies from the application component
        val application = application
        // Injection cannot work unless the application supplies an injector, so startup fails at
        // once.
        if (application !is ComponentProvider) {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    application.javaClass.canonicalName,
                    ComponentProvider::class.java.canonicalName
                )
            )
        }
        application.androidInjector().inject(this)
        // The start command builds its notification from this context and manager.
        notifier._context = this
        notifier._manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android O; the channel id must match the one given
        // to the builder in the start command.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "com.glan.timer", "Timer", NotificationManager.IMPORTANCE_LOW
            ).apply {
                lightColor = Color.YELLOW
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }
            notifier._manager.createNotificationChannel(notificationChannel)
        }

        mediaPlayer = MediaPlayer.create(this, R.raw.definite)

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        // This starts at the focus length; ticks and pause keep it at the time left.
        durationMillis = BreakDurations.focusDurations[PreferencesHelper.focusIndex(this)].toLong()

        // The observer is bound to this service's lifecycle, so it is removed when the service is
        // destroyed.
        mProgressRepository.getProgress(
            dayOfWeek,
            weekOfYear, year
        ).observe(this, object : Observer<DayProgressEntity?> {
            override fun onChanged(o: DayProgressEntity?) {
                if (o != null) {
                    val dayProgressEntity: DayProgressEntity? = o
                    // Integer division counts whole sessions: with a focus length of 1,500,000 ms
                    // and 4,000,000 ms focused today, the result is 2.
                    focusSessionsToday =
                        (dayProgressEntity!!.focusMillis / BreakDurations.focusDurations[
                            PreferencesHelper.focusIndex(this@TimerService)]).toInt()
                }
            }
        })
    }

    /**
     * stopTimer cancels the countdown and leaves the foreground before the players and the media
     * player are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        if (soundPlayers != null) Log.d("c6.c", "release()")
        soundPlayers?.tickPlayer?.release()
        soundPlayers?.endPlayer?.release()
        mediaPlayer.release()
        TimerSession.release()
    }

    /**
     * A null intent is ignored, as is an unknown action.
     */
    override fun onStartCommand(
        intent: Intent?, flags: Int, startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent != null) {
            when (intent.action) {
                "cmd.start.timer" -> {
                    // Cancels any running countdown first, so a second start does not leave two
                    // countdowns ticking.
                    countdown?.cancel()
                    timerState = TimerStatus.RUNNING
                    commandPending = true
                    // Ambient sound plays only during focus time, and only when the flag is set.
                    if (this.running && timerType == TimerType.FOCUS_TIME) {
                        soundPlayers?.play()
                    }

                    // The stored indices default to 2 for a long break and 1 for a short break, so
                    // with nothing saved a long break uses longBreakDurations[2].
                    val timerDuration = when (timerType) {
                        // start long break
                        TimerType.LONG_BREAK -> BreakDurations.longBreakDurations[
                                PreferencesHelper.sharedPreferences(this).getInt(
                                    "long_break_time",
                                    2
                                )]
                        // start short break
                        TimerType.SHORT_BREAK -> BreakDurations.shortBreakDurations[
                                PreferencesHelper.sharedPreferences(this).getInt(
                                    "short_break_time", 1
                                )]
                        else -> {
                            // start focus
                            BreakDurations.focusDurations[PreferencesHelper.focusIndex(this)]
                        }
                    }

                    // The local name shadows the field, which is why the field is assigned through
                    // this@TimerService below.
                    val countdown = CountdownTask(
                        timerDuration,
                        this@TimerService
                    ).also { it.start() }

                    this@TimerService.countdown = countdown
                    durationMillis = timerDuration.toLong()

                    // foreground notification ----------------------------
                    notifier.run {
                        // Tapping the notification opens SplashActivity; FLAG_IMMUTABLE is
                        // required for pending intents on Android 12 and later.
                        val showIntent = Intent(_context, SplashActivity::class.java)
                        val appIntent = PendingIntent
                            .getActivity(
                                _context, 0, showIntent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )

                        // A fresh layout is built on each start, so the icon, title and status
                        // always match the current timer type.
                        mRemoteViews = RemoteViews(
                            _context.packageName,
                            R.layout.view_notification_small
                        )

                        mRemoteViews.setImageViewResource(
                            R.id.notif_icon,
                            when (timerType) {
                                TimerType.LONG_BREAK -> R.drawable.ic_notification_long_break
                                TimerType.SHORT_BREAK -> R.drawable.ic_notification_short_break
                                else -> R.drawable.ic_notification_focus
                            }
                        )

                        mRemoteViews.setTextViewText(
                            R.id.notif_title,
                            _context.getString(
                                when (timerType) {
                                    TimerType.LONG_BREAK -> R.string.long_break
                                    TimerType.SHORT_BREAK -> R.string.short_break
                                    else -> R.string.focus_time
                                }
                            )
                        )
                        mRemoteViews.setTextViewText(R.id.notif_status, _context.getString(R.string.timer_status_running))

                        // The channel id is the one registered in onCreate.
                        _notificationBuilder = NotificationBuilder(_context, "com.glan.timer")
                        _notificationBuilder.setSmallIcon(R.drawable.ic_settings_timer)
                        // An ongoing notification cannot be swiped away while the timer runs.
                        _notificationBuilder.setOngoing(true)
                        _notificationBuilder.setContentIntent(appIntent)
                        val style: NotificationStyle = CustomViewStyle()
                        _notificationBuilder.setStyle(style)
                        _notificationBuilder.setCustomContentView(mRemoteViews)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            _notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                            _notificationBuilder.setCategory(Notification.CATEGORY_REMINDER)
                        }
                        val notification = _notificationBuilder.build()
                        // Notification id 1; stopForeground(true) in stopTimer removes it.
                        this@TimerService.startForeground(1, notification)
                    }
                }

                "cmd.restart.timer" -> {
                    // Reuses the existing countdown object and does not reload durationMillis;
                    // nothing happens when no countdown has been started.
                    commandPending = true
                    notifier.setStatus(getString(R.string.timer_status_running))

                    timerState = TimerStatus.RUNNING

                    countdown?.cancel()
                    countdown?.start()
                }

                "cmd.pause.timer" -> {
                    commandPending = true
                    notifier.setStatus(getString(R.string.timer_status_paused))

                    timerState = TimerStatus.PAUSED
                    if (this.running) soundPlayers?.pause()

                    countdown?.apply {
                        // While paused, startTime holds the time left: a finishTime of 100,000
                        // with elapsedRealtime at 40,000 stores 60,000.
                        startTime = finishTime - SystemClock.elapsedRealtime()
                        paused = true
                        durationMillis = startTime
                    }

                    // Publishes the paused state so observers can show the frozen remaining time.
                    stateSource.setValue(
                        TimerState(
                            timerState,
                            timerType, durationMillis
                        )
                    )
                }

                "cmd.resume.timer" -> {
                    commandPending = true
                    notifier.setStatus(getString(R.string.timer_status_running))

                    timerState = TimerStatus.RUNNING
                    if (this.running) soundPlayers?.play()

                    countdown?.apply {
                        // Moves the finish point forward by the time left: 60,000 left at
                        // elapsedRealtime 200,000 gives a finishTime of 260,000.
                        finishTime = startTime + SystemClock.elapsedRealtime()
                        paused = false
                        // Clearing queued messages with code 1 before sending a new one keeps at
                        // most one pending.
                        handler.removeMessages(1)
                        handler.sendMessage(handler.obtainMessage(1))
                    }
                }

                "cmd.reset.timer" -> {
                    // Reset discards the countdown but stays in the foreground; the next start
                    // builds a new countdown.
                    commandPending = true
                    timerState = TimerStatus.RESET
                    timerType = TimerType.FOCUS_TIME

                    countdown?.cancel()
                    countdown = null
                    durationMillis = BreakDurations.focusDurations[PreferencesHelper.focusIndex(this)].toLong()
                    // Publishes the reset state with the full focus length.
                    stateSource.setValue(TimerState(timerState, timerType, durationMillis))
                }

                "cmd.stop.timer" -> stopTimer()
            }
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until another intent arrives.
        return START_NOT_STICKY
    }

    /**
     * Runs for the stop command and from onDestroy: it marks the timer FINISHED, drops the
     * countdown and players, removes the notification and stops the service.
     */
    fun stopTimer() {
        timerState = TimerStatus.FINISHED
        countdown?.cancel()
        countdown = null
        commandPending = false
        releasePlayers()
        stopForeground(true)
        stopSelf()
    }

    /**
     *     state and progress
     */
    val stateSource = MutableLiveData<TimerState>()
    /**
     * Refers to the same LiveData as stateSource unless it is reassigned.
     */
    var state: MutableLiveData<TimerState> = stateSource
    /**
     * Kept current by the progress observer registered in onCreate.
     */
    var focusSessionsToday = 0

    /**
     * Null before the first start and after reset or stop, so the safe calls in the other commands
     * then do nothing.
     */
    private var countdown: CountdownTimer? = null

    /**    binder communication   */
    private val binder: IBinder = LocalBinder()

    /**
     * The super call lets LifecycleService send its lifecycle start event before the binder is
     * returned.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return binder
    }

    /**
     * Gives clients in the same process a direct reference to this service and its public fields.
     */
    inner class LocalBinder : Binder() {
        val timerService: TimerService get() = this@TimerService
    }

    /**
     * Returning true asks the system to call onRebind when clients bind again.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        return true
    }
}
