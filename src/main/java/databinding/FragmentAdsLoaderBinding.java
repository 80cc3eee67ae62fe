/*
 * Holds final references to the views of one inflated ad-loader layout, so callers reach them
 * without repeated lookups. The constructor only assigns what it receives and does no null checks,
 * so a view missing from the layout shows up later as a null field rather than failing here.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dd.ShadowLayout;

/**
 * View binding of fragment_ads_loader, filled by AdsLoaderFragmentDialog's own lookups.
 */
public final class FragmentAdsLoaderBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adFrame;
    public final TextView adsDescriptionText;
    public final Button closeAds;
    public final ShadowLayout errorLoading;
    public final ConstraintLayout root;

    public FragmentAdsLoaderBinding(ConstraintLayout rootView, FrameLayout adFrame, TextView adsDescriptionText,
                                    Button closeAds, ShadowLayout errorLoading, ConstraintLayout root) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.adsDescriptionText = adsDescriptionText;
        this.closeAds = closeAds;
        this.errorLoading = errorLoading;
        this.root = root;
    }
}
