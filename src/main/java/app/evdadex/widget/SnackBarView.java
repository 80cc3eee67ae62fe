/*
 * Builds a hidden snackbar-style panel from an inflated layout. It starts hidden, and showMessage
 * sets the description text, makes the panel visible and fades it in over 1.8 seconds. Clicks on
 * the close image go to ActionClickListener. As in the other widgets, the constructor binds each
 * required child view and throws with the missing view's resource name if any lookup fails.
 */
package app.evdadex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.evdadex.R;

import com.dd.ShadowLayout;

import kotlin.jvm.internal.Intrinsics;

import q4.ViewTakeActionSnackbarBinding;

import u4.ActionClickListener;

public final class SnackBarView extends FrameLayout {
    public ViewTakeActionSnackbarBinding binding;

    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = LayoutInflater.from(context).inflate(R.layout.view_take_action_snackbar, this, false);
        addView(view);
        // Bind the child views; the id of the first missing one is reported below.
        int missingId = R.id.actionClose;
        // Before each lookup missingId is set to the id being looked up, so a null result stops
        // the nesting and the throw names that view.
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.actionClose);
        if (closeView != null) {
            missingId = R.id.actionDescription;
            TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, R.id.actionDescription);
            if (descriptionView != null) {
                // The inflated root must be a ShadowLayout; it is passed both as the binding root
                // and as a layout field.
                ShadowLayout layout = (ShadowLayout) view;
                missingId = R.id.imageView12;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView12);
                if (imageView != null) {
                    missingId = R.id.textView20;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView20);
                    if (textView != null) {
                        this.binding = new ViewTakeActionSnackbarBinding(layout, closeView, descriptionView, layout, imageView, textView);
                        // The panel stays hidden until showMessage is called.
                        this.setVisibility(GONE);
                        getBinding().actionClose.setOnClickListener(new ActionClickListener(this, 10));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final ViewTakeActionSnackbarBinding getBinding() {
        ViewTakeActionSnackbarBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    /**
     * Each call replaces the text and restarts the fade from fully transparent, even if the panel
     * is already showing.
     */
    public final void showMessage(String message) {
        TextView descriptionView = (this.getBinding()).actionDescription;
        descriptionView.setText(message);
        this.setVisibility(VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0.0F,1.0F);
        animation.setDuration(1800L);
        this.startAnimation(animation);
    }

}
