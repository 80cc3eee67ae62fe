/*
 * Banner view that inflates the take-action layout into itself, binds its views into ItemViews and
 * stays hidden until showMessage sets the label text and fades it in over 1.8 seconds. The
 * constructor either finishes the binding or throws, so getBinding can rely on the field
 * afterward.
 */
package app.evdadex.design.components;

import touch.ActionClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.s_2;

import app.evdadex.R;

import app.evdadex.screens.ItemViews;

import com.dd.ShadowLayout;

import qg.k_2;

public final class SnackBarView extends FrameLayout {

    public static final int DEFAULT_ALIGN;

    public ItemViews binding;

    static {
        DEFAULT_ALIGN = 0;
    }

    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        k_2.f(context, "context");

        // Inflating with attachToRoot false lets this view supply the layout params without
        // attaching anything, and addView then attaches the layout once.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_take_action_snackbar, this, false);
        addView(inflate);

        // missingId is advanced before each lookup so that, when a lookup fails, the exception
        // names the first view that was not found.
        int missingId = R.id.actionClose;
        ImageView actionClose = (ImageView) s_2.F(inflate, R.id.actionClose);
        if (actionClose != null) {
            missingId = R.id.actionDescription;
            TextView actionDescription = (TextView) s_2.F(inflate, R.id.actionDescription);
            if (actionDescription != null) {
                // The root of the layout must itself be a ShadowLayout, and it fills two slots of
                // ItemViews.
                ShadowLayout shadowLayout = (ShadowLayout) inflate;
                missingId = R.id.imageView12;
                ImageView imageView12 = (ImageView) s_2.F(inflate, R.id.imageView12);
                if (imageView12 != null) {
                    missingId = R.id.textView20;
                    TextView textView20 = (TextView) s_2.F(inflate, R.id.textView20);
                    if (textView20 != null) {
                        binding = new ItemViews(shadowLayout, actionClose, actionDescription, shadowLayout,
                                imageView12, textView20);

                        setVisibility(View.GONE);

                        // This runs only after binding is set, since getBinding checks that field.
                        getBinding().icon.setOnClickListener(new ActionClickListener(this, 0));
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private ItemViews getBinding() {
        ItemViews binding = this.binding;
        k_2.c(binding);
        return binding;
    }

    public final void showMessage(String message) {
        getBinding().label.setText(message);
        setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(1800);
        startAnimation(fadeIn);
    }
}
