/*
 * Shows a full-screen feedback dialog with a rating bar and a submit button. onCreateView inflates
 * the layout, looks up each required child and bundles them into a RatingBreakViews holder.
 * onViewCreated then attaches listeners to the toolbar's navigation icon and the submit button
 * through that holder, and onDestroyView clears it. The holder is therefore non-null only between
 * onCreateView and onDestroyView, and every use of it must fall in that window.
 */
package app.learning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.s_2;

import app.evdadex.R;

import dagger.android.support.DaggerDialogFragment;
import app.evdadex.screens.RatingBreakViews;
import app.tracking.AnalyticsTracker;

import com.dd.ShadowLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class LearnFeedbackFragment extends DaggerDialogFragment {
    /**
     * Zero is the same value as DialogFragment.STYLE_NORMAL, which keeps the standard dialog frame
     * while the theme below supplies the full-screen, title-less look.
     */
    public static final int STYLE_NORMAL = 0;
    public AnalyticsTracker analyticsHelper;
    /**
     * Set in onCreateView and nulled in onDestroyView; the checkNotNull calls in onViewCreated
     * depend on that order.
     */
    public RatingBreakViews binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, and onCreate comes before that step, so
        // the theme is applied to the dialog.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view itself;
        // attaching here would add it twice.
        View view = inflater.inflate(R.layout.fragment_learn_feedback, container, false);
        // Look up every child view of the layout; the first one missing is reported below.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) s_2.F(view, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.imageView10;
            ImageView imageView = (ImageView) s_2.F(view, R.id.imageView10);
            if (imageView != null) {
                id = R.id.itemShadow;
                ShadowLayout itemShadow = (ShadowLayout) s_2.F(view, R.id.itemShadow);
                if (itemShadow != null) {
                    id = R.id.ratingBar;
                    AppCompatRatingBar ratingBar = (AppCompatRatingBar) s_2.F(view, R.id.ratingBar);
                    if (ratingBar != null) {
                        id = R.id.submitButton;
                        MaterialButton submitButton = (MaterialButton) s_2.F(view, R.id.submitButton);
                        if (submitButton != null) {
                            id = R.id.textView17;
                            TextView textView17 = (TextView) s_2.F(view, R.id.textView17);
                            if (textView17 != null) {
                                id = R.id.textView18;
                                TextView textView18 = (TextView) s_2.F(view, R.id.textView18);
                                if (textView18 != null) {
                                    id = R.id.textView19;
                                    TextView textView19 = (TextView) s_2.F(view, R.id.textView19);
                                    if (textView19 != null) {
                                        id = R.id.textView7;
                                        TextView textView7 = (TextView) s_2.F(view, R.id.textView7);
                                        if (textView7 != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) s_2.F(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                // The layout's root must be a ConstraintLayout; any
                                                // other root type would make this cast throw
                                                // ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                binding = new RatingBreakViews(root, appBarLayout, imageView, itemShadow,
                                                        ratingBar, submitButton, textView17, textView18, textView19,
                                                        textView7, toolbar);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The ID is turned into its resource name, which reads like package:id/ratingBar, so the
        // error names the missing view instead of a bare number.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RatingBreakViews views = binding;
        Intrinsics.checkNotNull(views);
        // Listeners are attached here, after the view hierarchy exists, rather than while the
        // holder is being built.
        views.toolbar.setNavigationOnClickListener(
                new ActivityClickListener(this, 0));
        RatingBreakViews views2 = binding;
        Intrinsics.checkNotNull(views2);
        views2.button.setOnClickListener(new FragmentClickListener(this, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the holder stops the fragment from keeping the old views alive after its view
        // is destroyed while the fragment itself lives on.
        binding = null;
    }
}
