/*
 * Reacts to one interstitial load: a loaded ad is shown at once over the fragment's activity, and
 * a failure is only logged.
 */
package ads

import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** The break screen's interstitial: shown when one loads; with no ad the break goes on without one. */
class InterstitialLoadCallback(private val fragment: Fragment) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        // If the fragment has no activity by then, the loaded ad is dropped without being shown.
        fragment.activity?.let { ad.show(it) }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d("InterstitialLoadCallback", error.message)
    }
}
