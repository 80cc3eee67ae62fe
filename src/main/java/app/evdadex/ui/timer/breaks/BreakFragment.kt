/*
 * Shows a long or short break countdown with start, skip and extend buttons. newInstance stores
 * the break type and an ads flag in the arguments, and onCreate reads them back. onViewCreated
 * sets the image, title and the duration taken from preferences, loads an interstitial ad and
 * follows the shared BreakViewModel's state to update the time and the buttons. The fragment must
 * be hosted by TimerActivity, because it casts its activity to read the service binding.
 */
package app.evdadex.ui.timer.breaks

import touch.ActionClickListener
import ads.InterstitialLoadCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.evdadex.R
import app.evdadex.ui.timer.TimerActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.evdadex.screens.FragmentBreakBinding
import events.ViewClickListener
import app.learning.FragmentClickListener
import prefs.BreakDurations
import prefs.PreferencesHelper
import app.breaks.BreakViewModel
import touch.TouchClickListener

class BreakFragment : Fragment() {
    /**
     * Taken from the activity's ViewModelProvider, so the activity and its fragments share one
     * instance.
     */
    lateinit var mainViewModel: BreakViewModel
    val viewModel: BreakViewModel get() = mainViewModel
    lateinit var breakType: BreakType
    /**
     * Exists only between onCreateView and onDestroyView, and every !! use assumes the view is
     * alive.
     */
    private var binding: FragmentBreakBinding? = null

    private fun updateTime(remaining: Long) {
        // Converts milliseconds to mm:ss. For example, 125000 gives 125 % 60 = 5 seconds and 2
        // minutes, shown as "02" and "05". Minutes do not wrap, so 3600000 shows "60".
        val seconds = (remaining / 1000).toInt() % 60
        val minutes = (remaining / (1000 * 60)).toInt()
        val p1Seconds = String.format("%02d", minutes)
        val p2Seconds = String.format("%02d", seconds)
        val p = Pair(p1Seconds, p2Seconds)
        binding!!.minutesText.text = p.first
        binding!!.secondsText.text = p.second
    }
    /**
     * Status 2 shows start and hides skip. Every other status does the reverse.
     * Extend shows with skip, so it only ever extends a break that runs.
     */
    fun updateStatus(status : Int) {
        when(status) {
            2 -> {
                binding!!.startButton.visibility = View.VISIBLE
                binding!!.skipButton.visibility = View.GONE
                binding!!.extendButton.visibility = View.GONE
            }
            else -> {
                binding!!.startButton.visibility = View.GONE
                binding!!.skipButton.visibility = View.VISIBLE
                binding!!.extendButton.visibility = View.VISIBLE
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel =
            ViewModelProvider(
                activity ?: throw Exception("Invalid Activity")
                ).get(
                    BreakViewModel::class.java
                    )
        // The cast throws when the arguments or the key are missing, so the fragment must be built
        // through newInstance.
        breakType = arguments?.getSerializable("breakType") as BreakType
        // Fails only when the arguments bundle itself is null, because getBoolean returns false
        // for an absent key.
        requireNotNull(arguments?.getBoolean("ads_argument"))
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBreakBinding.inflate(inflater, container, false)
        binding!!.viewModel = mainViewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 4))

        AdRequest.Builder().build().let {
            InterstitialAd.load(
            requireContext(),
            resources.getString(R.string.ADMOB_INTERSTITIAL),
            it,
            InterstitialLoadCallback(this@BreakFragment)
                    )
        }

        mainViewModel.stateLive.observe(viewLifecycleOwner) { state ->
            if ((state.type == 1 || state.type == 2) && state.status != 4) {
                updateTime(state.remaining)
                updateStatus(state.status)
            }
        }
        when (breakType) {
            BreakType.BREAK_LONG -> {
                binding!!.breakImage.setImageResource(R.drawable.ic_yoga)
                // The stored value is an index into longBreakTimes, with a default of 2. The value
                // found there is in milliseconds, as updateTime and the minutes text below assume.
                val selected = PreferencesHelper.prefs(requireContext()).getInt("long_break_time", 2)
                val time : Long = BreakDurations.longBreakTimes[selected].toLong()
                updateTime(time)
                binding!!.breakDescription.text = String.format(
                    getString(R.string.take_x_minutes),
                    String.format("%02d", (time / (1000 * 60)).toInt())
                )
                binding!!.breakTitle.text = getString(R.string.time_for_a_long_break)
            }
            BreakType.BREAK_SHORT -> {
                binding!!.breakImage.setImageResource(R.drawable.ic_coffee_pot)
                // Same lookup for short breaks, with a default index of 1.
                val time : Long = BreakDurations.shortBreakTimes[
                        PreferencesHelper.prefs(requireContext())
                            .getInt(
                                "short_break_time",
                                1)]
                        .toLong()
                updateTime(time)
                binding!!.breakDescription.text = String.format(
                    getString(R.string.take_x_minutes),
                    String.format("%02d", (time / (1000 * 60)).toInt())
                )
                binding!!.breakTitle.text = getString(R.string.time_for_a_short_break)
            }
        }

        // Until the service connects, the buttons keep their layout defaults. onServiceConnected
        // then calls updateStatus on a restored fragment.
        val isServiceBound = (activity as TimerActivity).isBound
        if (isServiceBound) {
            updateStatus((activity as TimerActivity).mService.timerState)
        }

        binding!!.skipButton.setOnClickListener(ActionClickListener(this, 4))
        binding!!.startButton.setOnClickListener(ViewClickListener(this, 4))
        binding!!.extendButton.setOnClickListener(TouchClickListener(this, 4))
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. The fragment instance can outlive its view while it sits on
        // the back stack.
        binding = null
    }
    enum class BreakType(value: Int) {
        BREAK_LONG(0), BREAK_SHORT(1)
    }
    companion object {
        /**
         * Create a new break fragment for the given [BreakType].
         *
         * @param breakType to create
         * @return New break fragment instance
         */
        fun newInstance(breakType: BreakType, adsArgument : Boolean) : BreakFragment
        {
            // Arguments survive fragment recreation, unlike constructor parameters, which is why
            // the type is stored there.
            val fragment = BreakFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("breakType", breakType)
                putBoolean("ads_argument", adsArgument)
            }
            return fragment
        }
    }
}
