/*
 * Hosts the timer screen and binds to TimerService, which holds the timer's type, state, title and
 * task id. onCreate reads the title, task id and auto-start flag from the launching intent and
 * starts the bind. onServiceConnected copies those values onto the service, points the view model
 * at the service state and registers the start, reset and finish handlers. On a fresh start it
 * also builds the work fragment, plus a break fragment when a break is current. Commands reach the
 * service as intent actions through sendCommand, and back presses can ask for confirmation first.
 */
package app.evdadex.ui.timer

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.evdadex.R
import app.evdadex.ui.timer.breaks.BreakFragment
import app.evdadex.ui.timer.service.TimerService
import app.evdadex.ui.timer.work.WorkFragment
import androidx.activity.enableEdgeToEdge
import dagger.android.AndroidInjection
import a6.ConfirmDialog
import a6.CongratulationsDialog
import events.EventObserver
import app.breaks.BreakViewModel
import timing.FinishEventHandler
import permissions.PermissionRationaleDialog
import timing.PermissionRationaleListener
import timing.ResetEventHandler
import timing.StartEventHandler

class TimerActivity : AppCompatActivity(), ServiceConnection {

    lateinit var viewModel: BreakViewModel
    /**
     * Null when the intent carried no title, in which case onServiceConnected keeps the service's
     * own title.
     */
    private var timerTitle: String? = null
    private var taskId: String? = null
    lateinit var mService: TimerService
    /**
     * True from onServiceConnected until disconnect or destroy. Callers check it before touching
     * mService, which stays unassigned until the first connection.
     */
    var isBound = false

    /** The bound service and the bound flag under the names the timer's fragments use. */
    val timerService: TimerService get() = mService
    val isServiceBound: Boolean get() = isBound
    private lateinit var intentService: Intent
    /**
     * Set when the activity is recreated. The fragment manager restores the fragments itself, so
     * onServiceConnected only refreshes them and does not add new ones.
     */
    private var savedStateRestored = false
    /**
     * Passed to the new work fragment as "isAutoStarted".
     */
    private var autoStart = false

    /**
     * mService is lateinit and assigned only in onServiceConnected, so until then back just leaves
     * and only the dialogs rely on the binding having completed. The timerType values are 1 long
     * break, 2 short break and 3 work.
     */
    override fun onBackPressed() {
        // timerType: 1 long break, 2 short break, 3 work
        when {
            !isBound -> super.onBackPressed()
            // When leaving work with a command pending, the user confirms first. Confirming
            // stops the service timer and closes the activity.
            mService.timerType == 3
                    && mService.commandPending -> {
                ConfirmDialog.newInstance(
                    getString(R.string.leave_the_timer),
                    getString(R.string.leave_timer_description)
                ).apply {
                    onConfirm = {
                        this@TimerActivity.sendCommand("cmd.stop.timer")
                        finish()
                    }
                    show(supportFragmentManager, "leave_timer")
                }
            }
            mService.timerType == 2
                    || mService.timerType == 1 -> {
                ConfirmDialog.newInstance(
                    getString(R.string.leave_the_break),
                    getString(R.string.leave_break_description)
                ).apply {
                    // Resetting the break and popping "break_fragment" inclusively removes the
                    // break fragment and uncovers the work fragment added under it.
                    onConfirm = {
                        sendCommand("cmd.reset.timer")
                        supportFragmentManager.popBackStack(
                            "break_fragment",
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                    }
                    show(supportFragmentManager, "skip_break")
                }
            }
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            savedStateRestored = true
        }
        setContentView(R.layout.activity_timer)
        // Kept for the whole activity life: bindService uses it, sendCommand rewrites its action,
        // and onDestroy checks whether it was set.
        intentService = Intent(this@TimerActivity, TimerService::class.java)
        this.bindService(intentService, this, Context.BIND_AUTO_CREATE)
        val title = intent.getStringExtra("timer_title")
        if (title != null) {
            timerTitle = title
        }
        val task = intent.getStringExtra("task_id")
        if (task != null) {
            taskId = task
        }
        autoStart = intent.getBooleanExtra("task_auto_start", false)
        viewModel.confettiEvent.observe(this, EventObserver {
            CongratulationsDialog().apply {
                onDismiss = TimerLaunchAction(this@TimerActivity)
                show(supportFragmentManager, "confetti")
            }
        })

        // POST_NOTIFICATIONS is a runtime permission only from Android 13. When the user declined
        // it before, the rationale dialog comes first; otherwise the system prompt opens directly
        // with request code 1244.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    PermissionRationaleDialog().apply {
                        listener = PermissionRationaleListener(this)
                        show(supportFragmentManager, "notification_permission_dialog")
                    }

                } else {
                    requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1244)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unbindService throws IllegalArgumentException for a connection that was never bound, so it
        // runs once onCreate has bound, also when the connection callback has not come yet.
        if (::intentService.isInitialized) {
            this.unbindService(this)
            isBound = false
        }
    }

    override fun onServiceConnected(className: ComponentName, service: IBinder) {
        val binder = (service as TimerService.LocalBinder)
        mService = binder.timerService
        // The intent title wins, then the service's current title, then an empty string. For
        // example, a relaunch with no extra keeps the title of the timer that is already running.
        mService.timerTitle = timerTitle ?: mService.timerTitle ?: ""
        mService.taskId =
            taskId ?: mService.taskId
        isBound = true

        // The view model has to read the service state before the event observers below can fire.
        viewModel.setRepository(mService.state)
        viewModel.startEvent.observe(this, EventObserver(StartEventHandler(this)) )
        viewModel.resetEvent.observe(this, EventObserver(ResetEventHandler(this)) )
        viewModel.finishEvent.observe(this, EventObserver(FinishEventHandler(this)) )

        if (!savedStateRestored) {
            // The work fragment is always the base of the container, because replace clears
            // anything in it.
            supportFragmentManager.beginTransaction().apply {
                val f = WorkFragment()
                val args = Bundle()
                args.putBoolean("isAutoStarted", autoStart)
                f.arguments = args
                replace(R.id.navContainer, f, "work_fragment")
            }.commit()

            // Any type other than 3 (work) means a break. It gets a break fragment stacked above
            // the work fragment, long for type 1 and short otherwise, and mService.busy is passed
            // as the ads argument.
            if (mService.timerType != 3) {
                addFragmentToActivity(
                    this,
                    R.id.navContainer,
                    BreakFragment.newInstance(
                        if (mService.timerType == 1)
                            BreakFragment.BreakType.BREAK_LONG
                        else
                            BreakFragment.BreakType.BREAK_SHORT
                        ,
                        mService.busy
                    ),
                    "break_fragment"
                )
            }
        } else {
            // After recreation only the existing fragments are updated: a break gets its buttons
            // from timerState. A work fragment gets isAutoStarted cleared so it does not
            // auto-start again, and then its listeners are set up.
            val isBreakTimerRunning = mService.timerType != 3
            if (isBreakTimerRunning) {
                val breakFragment = supportFragmentManager
                    .findFragmentByTag("break_fragment")

                (breakFragment as? BreakFragment)?.apply {
                    updateStatus(this@TimerActivity.mService.timerState)
                }
            } else {
                (supportFragmentManager.findFragmentByTag("work_fragment") as? WorkFragment)
                    ?.apply {
                        isAutoStarted = false
                    }
                (supportFragmentManager.findFragmentByTag("work_fragment") as? WorkFragment)
                    ?.apply {
                        setupListeners()
                    }
            }
        }
    }

    fun sendCommand(command: String) {
        // The service reads the command from the action. Because the same Intent is reused, each
        // call overwrites the previous command.
        intentService.action = command
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a background start must use startForegroundService.
            ContextCompat.startForegroundService(this, intentService)
        } else {
            startService(intentService)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Called only when the binding is lost unexpectedly. mService keeps its last reference, so
        // callers must go by isBound.
        isBound = false
    }

}
