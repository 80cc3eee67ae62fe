/*
 * Shows a running work timer: remaining time and a circular progress bar come from the activity's
 * bound timer service and the activity-scoped BreakViewModel, and the controls are enabled or
 * disabled according to timer state. setupListeners reads timerService, so it only runs from
 * onViewCreated once the service is bound. LiveData observers then send each update through
 * updateProgress and updateControls. Picking a sound starts a TimerSounds player and records it on
 * the service, and updateControls later reads that through isPlayingSound. binding exists only
 * between onCreateView and onDestroyView, and every method dereferences it with !!.
 */
package app.evdadex.ui.timer.work

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection
import app.evdadex.R
import databinding.WorkFragmentBinding
import app.evdadex.ui.timer.TimerActivity
import app.learning.ActivityClickListener
import app.learning.FragmentClickListener
import app.model.Item

import app.tracking.TimerSounds

import playback.PlayPauseListener

import prefs.BreakDurations
import prefs.PreferencesHelper

import org.json.JSONObject

import touch.ActionClickListener

import app.breaks.BreakViewModel

import sounds.Sound
import sounds.SoundsDialog

import worktimer.SettingsMenuListener
import work.TasksPickerDialog
import worktimer.WorkClickListener
import app.work.WorkViewModel

class WorkFragment : Fragment(), SoundsDialog.SoundSelectionListener {

    /**
     * Assigned in onCreateView and set to null in onDestroyView, so any call that touches the view
     * outside that window throws.
     */
    var binding: WorkFragmentBinding? = null
    /**
     * Read from the fragment arguments in onCreate. When true, setupListeners starts the timer
     * immediately.
     */
    var isAutoStarted = false
    var soundDialog: SoundsDialog? = null
    /**
     * This class never assigns it, so it must be set before setupListeners, startTimer or
     * onSoundSelected run, or access throws UninitializedPropertyAccessException.
     */
    lateinit var workViewModel: WorkViewModel
    /**
     * Requested from the activity rather than the fragment, so every fragment of the same activity
     * gets the same instance and observes the same timer state.
     */
    lateinit var mainViewModel: BreakViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        // Throws if the fragment is not attached to an activity at this point.
        mainViewModel =
            ViewModelProvider(this.activity ?: run { throw Exception("Invalid Activity") })[BreakViewModel::class.java]

        isAutoStarted = arguments?.getBoolean("isAutoStarted", false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_work, container, false)
        binding = WorkFragmentBinding.bind(rootView)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The integer selects what the shared WorkClickListener does: 1 is used here, 0 for reset
        // and 2 for the sound layout.
        binding!!.toolbar.setNavigationOnClickListener(WorkClickListener(this, 1)) // Set the toolbar navigation click listener
        binding!!.timerProgressBar.setProgress(100f) // Set initial progress of the timer progress bar to 100%
        binding!!.timerProgressBar.setProgressWidth(14) // Set the width of the progress bar
        binding!!.timerProgressBar.setProgressColor(R.color.colorCandyLight) // Set the color of the progress bar
        binding!!.timerProgressBar.invalidate() // Redraw the progress bar

        // If the service is not bound yet, nothing in this method wires the listeners, and only
        // the static progress-bar setup above is applied.
        if ((activity as TimerActivity).isServiceBound) {
            setupListeners()
        }
    }

    /**
     * Shows the full configured duration. For example, if the preferred entry is 1,500,000 ms, the
     * display becomes "25" and "00".
     */
    fun updateTimerText() {
        // Show the full configured duration
        binding!!.timerProgressBar.setProgress(100f)
        val remainingTimeInMinutesAndSeconds =
            BreakDurations.durations[PreferencesHelper.getDurationIndex(requireContext())].toLong().calculateMinutes()
        val minutesText = remainingTimeInMinutesAndSeconds.first
        val secondsText = remainingTimeInMinutesAndSeconds.second
        binding!!.timerMinutes.text = minutesText
        binding!!.timerSeconds.text = secondsText
    }

    fun setupListeners() {
        binding!!.toolbar.menu.findItem(R.id.timerSettings)
            .setOnMenuItemClickListener(SettingsMenuListener(this))
        binding!!.timerName.text = (activity as TimerActivity).timerService.timerTitle

        // This runs before the first updateControls call further down. That later call overwrites
        // the state-2 controls set by startTimer with whatever state the service reports.
        if (isAutoStarted) startTimer()

        soundDialog = SoundsDialog() // Create a new instance of SoundsDialog
        soundDialog?.listener = this // Set the listener for the dialog: WorkFragment

        binding!!.resetTimerButton.setOnClickListener(WorkClickListener(this, 0))
        binding!!.soundPlayerLayout.setOnClickListener(WorkClickListener(this, 2))

        // The pair is shown as "first/second", so (2, 4) becomes "2/4".
        mainViewModel.progressFraction.observe(
            viewLifecycleOwner
        ) { (first, second) -> binding!!.timerCycleCounter.text = "$first/$second" }

        // Live progress is shown only for timer type 3 in a state other than 4. Every other case
        // resets the view to the full duration and goes through the disabling branch of
        // updateControls.
        mainViewModel.timerState.observe(
            viewLifecycleOwner
        ) { (state, type, durationMillis) ->
            if (type == 3 && state != 4) {
                updateProgress(durationMillis, type)
                updateControls(state, type)
            } else {
                updateControls(4, 3)
                updateTimerText()
            }
        }

        // Each emission opens a new picker dialog. An empty backlog sends the stop command first
        // and then still shows the picker, with an empty list.
        workViewModel.backlogLiveData.observe(
            viewLifecycleOwner
        ) { backlog: List<Item> ->
            if (backlog.isEmpty()) (this.activity as TimerActivity).sendCommand("cmd.stop.timer")

            val dialog = TasksPickerDialog() // Create a new instance of TasksPickerDialog
            dialog.tasks = backlog
            // Selecting a task copies its title and id onto the service and shows the title in the
            // toolbar.
            dialog.onTaskSelected = TimerNameUpdateAction(this)
            dialog.onFinished = { dialog.dismiss() }
            dialog.show(childFragmentManager, "backlog_dialog")
        }

        binding!!.stopTimerButton.setOnClickListener(ActionClickListener(this, 6))
        binding!!.progressConstraintLayout.setOnClickListener(ActivityClickListener(this, 6))

        // Draws the service's current values right away, so the screen does not depend on when the
        // observers above first deliver.
        val timerService = (activity as TimerActivity).timerService
        updateProgress(timerService.durationMillis, timerService.timerType)

        updateControls(timerService.timerState, timerService.timerType)

        binding!!.doneButton.setOnClickListener(FragmentClickListener(this, 5))
        binding!!.playPauseTimer.setOnClickListener(PlayPauseListener(this, 6))
    }

    /**
     * Tracks the event and sends the start command, then shows the controls for state 2 without
     * waiting for the service to report its new state.
     */
    fun startTimer() {
        workViewModel.analytics.track("Timer started")
        (activity as TimerActivity).sendCommand("cmd.start.timer")
        updateControls(2, (activity as TimerActivity).timerService.timerType)
    }

    /**
     * The percentage is time left × 100 ÷ configured duration: 750,000 ms of 1,500,000 ms gives
     * 50f, with the texts "12" and "30". Any type other than 3 falls back to the full duration.
     */
    fun updateProgress(timeLeftMillis: Long, timerType: Int) {
        if (timerType == 3) {
            val (minutesText, secondsText) = timeLeftMillis.calculateMinutes()
            binding!!.timerMinutes.text = minutesText
            binding!!.timerSeconds.text = secondsText

            binding!!.timerProgressBar.setProgress(
                timeLeftMillis.toFloat() * 100 / BreakDurations.durations[PreferencesHelper.getDurationIndex(
                    requireContext()
                )].toFloat()
            )
        } else {
            updateTimerText()
        }
    }

    /**
     * States 2 and 5 enable the buttons and return early. They show the animation if a sound is
     * playing, otherwise an enabled music button. States 1, 3, 4 and 6, and every non-3 timer
     * type, disable the buttons and fall through to a disabled music button. Any other state with
     * type 3 leaves the view unchanged.
     */
    fun updateControls(state: Int, timerType: Int) {
        if (timerType == 3) {
            when (state) {
                2, 5 -> {
                    setButtonsEnabled(true)
                    if ((activity as TimerActivity).timerService.isPlayingSound) {
                        // A sound is playing: show the animation instead of the music button
                        binding!!.musicShadowLayout.visibility = View.INVISIBLE
                        binding!!.animationView.visibility = View.VISIBLE
                        binding!!.animationView.playAnimation()
                        return
                    }
                    binding!!.musicShadowLayout.isEnabled = true
                    binding!!.musicShadowLayout.visibility = View.VISIBLE
                    binding!!.animationView.visibility = View.INVISIBLE
                    binding!!.animationView.cancelAnimation()
                    return
                }

                1, 3, 4, 6 -> setButtonsEnabled(false)

                else -> return
            }
        } else {
            setButtonsEnabled(false)
        }
        binding!!.musicShadowLayout.isEnabled = false
        binding!!.musicShadowLayout.visibility = View.VISIBLE
        binding!!.animationView.visibility = View.INVISIBLE
    }

    fun setButtonsEnabled(enabled: Boolean) {
        // The play/pause toggle is checked whenever the other controls are enabled, so its checked
        // state mirrors the enabled flag.
        binding!!.playPauseTimer.isChecked = enabled
        binding!!.stopTimerButton.isEnabled = enabled
        binding!!.progressConstraintLayout.isEnabled = enabled
        binding!!.resetTimerButton.isEnabled = enabled
        binding!!.soundPlayerLayout.isEnabled = enabled
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog's onDestroy is called directly, whether or not the dialog is showing.
        if (soundDialog != null) {
            soundDialog!!.onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        // Dismisses a visible sound dialog before the fragment pauses.
        if (soundDialog != null && soundDialog!!.isVisible) {
            soundDialog!!.dismiss()
        }
        super.onPause()
    }

    /**
     * The analytics event is tracked even when the sound has no resource id. In that case no
     * player changes, but the dialog is still dismissed and the animation still starts.
     */
    override fun onSoundSelected(sound: Sound) {
        val soundTitle = sound.name
        val eventProperties = JSONObject()
        eventProperties.put("Sound name", soundTitle)
        workViewModel.analytics.track("Sound played", eventProperties)

        val timerService = (activity as TimerActivity).timerService
        val soundRes = sound.resId
        if (soundRes != null) {
            // Check if the media player is already playing a sound
            if (timerService.isPlayingSound) {
                val currentSound = timerService.soundPlayers
                if (currentSound != null) {
                    val mediaPlayer = currentSound.mCurrentPlayer
                    // The previous player is stopped only when it exists and is actually playing.
                    // Otherwise only a log line is written.
                    if (mediaPlayer != null && mediaPlayer.isPlaying) {
                        Log.d("c6.c", "stop()")
                        mediaPlayer.stop()
                    } else {
                        Log.d("c6.c", "stop() | mCurrentPlayer is NULL or not playing")
                    }
                }
            }
            // The new player is stored on the service and isPlayingSound is set, which
            // updateControls reads to decide between the animation and the music button.
            val newSound = TimerSounds(timerService, soundRes.toInt())
            newSound.play()
            timerService.soundPlayers = newSound
            timerService.isPlayingSound = true
        }
        soundDialog?.dismiss()
        binding!!.animationView.playAnimation()
    }

    override fun onCancelled() {
        (activity as TimerActivity).timerService.releasePlayers()

        soundDialog?.dismiss()
        binding!!.animationView.cancelAnimation()
    }

    companion object {
        const val NO_STATE: Int = 0
    }
}

/**
 * Splits a duration in milliseconds into zero-padded minute and second texts.
 */
private fun Long.calculateMinutes(): Pair<String, String> {
    // Seconds wrap at 60 but minutes do not: 754,321 ms gives "12" and "34", and 3,600,000 ms
    // gives "60" and "00".
    val seconds = (this / 1000).toInt() % 60
    val minutesText = "%02d".format((this / 60000).toInt())
    val secondsText = "%02d".format(seconds)
    return Pair(minutesText, secondsText)
}
