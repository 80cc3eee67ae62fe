/*
 * A full-screen dialog for an ad. onCreateView inflates the layout and binds four required child
 * views, and onViewCreated makes the close button dismiss the dialog. The binding exists only
 * between onCreateView and onDestroyView.
 */
package app.evdadex.ui.timer.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.s_2;

import app.evdadex.R;

import com.dd.ShadowLayout;

import databinding.FragmentAdsLoaderBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.learning.ActivityClickListener;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class AdsLoaderFragmentDialog extends DialogFragment {
   /**
    * Holds no members. It exists so the class has a static companion instance.
    */
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final String TAG = "AdsLoaderFragment";
   /**
    * Non-null only while the view exists. It is cleared in onDestroyView so the dialog keeps no
    * views after they are destroyed.
    */
   private FragmentAdsLoaderBinding _binding;

   @Override
   public CreationExtras getDefaultViewModelCreationExtras() {
      return CreationExtras.Empty.INSTANCE;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_ads_loader, container, false);
      // Id of the view being looked up, reported if it is missing
      int missingId = R.id.ad_frame;
      FrameLayout adFrame = (FrameLayout)s_2.F(view, R.id.ad_frame);
      if (adFrame != null) {
         missingId = R.id.adsDescriptionText;
         TextView adsDescriptionText = (TextView)s_2.F(view, R.id.adsDescriptionText);
         if (adsDescriptionText != null) {
            missingId = R.id.closeAds;
            Button closeAds = (Button)s_2.F(view, R.id.closeAds);
            if (closeAds != null) {
               missingId = R.id.error_loading;
               ShadowLayout errorLoading = (ShadowLayout)s_2.F(view, R.id.error_loading);
               if (errorLoading != null) {
                  ConstraintLayout rootLayout;
                  // The layout root must be a ConstraintLayout, or this cast throws
                  // ClassCastException.
                  ConstraintLayout root = rootLayout = (ConstraintLayout)view;
                  this._binding = new FragmentAdsLoaderBinding(rootLayout, adFrame, adsDescriptionText, closeAds, errorLoading, root);
                  ConstraintLayout bindingRoot = this.getBinding().rootView;
                  Intrinsics.checkNotNullExpressionValue(bindingRoot, "binding.root");
                  return (View)bindingRoot;
               }
            }
         }
      }

      // Reached only when one of the four lookups returns null. It throws with that view's
      // resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Throws if called before onCreateView or after onDestroyView, because _binding is null outside
    * that window.
    */
   private final FragmentAdsLoaderBinding getBinding() {
      FragmentAdsLoaderBinding binding = this._binding;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   /**
    * A static entry point that forwards the dialog and clicked view to onCloseClick.
    */
   public static void handleCloseClick(AdsLoaderFragmentDialog dialog, View view) {
      onCloseClick(dialog, view);
   }

   private static final void onCloseClick(AdsLoaderFragmentDialog this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Dismisses the dialog. The clicked view is not used.
      this$0.dismiss();
   }

   @Override
   public int getTheme() {
      return R.style.Theme_Glan_FullscreenDialog;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after super.onDestroyView so that later getBinding calls fail fast instead of
      // touching destroyed views.
      this._binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Click handling is delegated to an ActivityClickListener built from this dialog and the
      // value 4.
      this.getBinding().closeAds.setOnClickListener(new ActivityClickListener(this, 4));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
