/*
 * Builds one radio-style row: it inflates a row layout, looks up its child views into a binding,
 * and fills them from the title, description, recommended, checked and last attributes given in
 * XML. The constructor must finish binding before any setter runs, because every setter reaches
 * its views through getBinding. A click on the row's container goes to ViewClickListener.
 * setChecked swaps the switch image and reports the new state to checkCallback when one is
 * registered.
 */
package app.evdadex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.evdadex.R;

import bb.Styleables;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import q4.ViewRadioButtonItemBinding;

import y4.ViewClickListener;

public final class RadioButtonView extends FrameLayout {
    public ViewRadioButtonItemBinding binding;
    public Function1<? super Boolean, ?> checkCallback = null;

    public RadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The getString and getBoolean indices read below follow the attribute order of
        // Styleables.RADIO_BUTTON_VIEW: 0 description, 1 checked, 2 last, 3 recommended, 4 title.
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.RADIO_BUTTON_VIEW, 0, 0);
        Intrinsics.checkNotNullExpressionValue(ta, "context.obtainStyledAttr…le.RadioButtonView, 0, 0)");
        String title = ta.getString(4);
        String description = ta.getString(0);
        boolean recommended = ta.getBoolean(3,false);
        boolean checked = ta.getBoolean(1, false);
        boolean last = ta.getBoolean(2, false);
        // All values have been copied into locals, so the TypedArray can be released before
        // inflating.
        ta.recycle();
        // The row is inflated without being attached and then added, so its root becomes the only
        // child of this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_radio_button_item, this, false);
        addView(view);
        // Bind the child views; the id of the first missing one is reported below.
        int missingId = R.id.border;
        // Before each lookup missingId is set to the id being looked up, so a null result stops
        // the nesting and the throw below names that view.
        View borderView = ViewBindings.findChildViewById(view, R.id.border);
        if (borderView != null) {
            // The inflated root is used both as the binding root and as its container.
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = R.id.radioDescription;
            TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, R.id.radioDescription);
            if (descriptionView != null) {
                missingId = R.id.radioRecommended;
                TextView recommendedView = (TextView) ViewBindings.findChildViewById(view, R.id.radioRecommended);
                if (recommendedView != null) {
                    missingId = R.id.radioSwitch;
                    ImageView switchView = (ImageView) ViewBindings.findChildViewById(view, R.id.radioSwitch);
                    if (switchView != null) {
                        missingId = R.id.radioTitle;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.radioTitle);
                        if (titleView != null) {
                            // The binding is assigned before the setters below, since each of them
                            // goes through getBinding.
                            this.binding = new ViewRadioButtonItemBinding(layout, borderView, layout, descriptionView, recommendedView, switchView, titleView);
                            setTitle(title);
                            setDescription(description);
                            // checkCallback is still null during construction, so the initial
                            // checked state is applied without any notification.
                            setChecked(checked);
                            setRecommended(recommended);
                            setLast(last);
                            // Clicks are taken on the container, not on the switch image alone, so
                            // the whole row responds.
                            getBinding().container.setOnClickListener(new ViewClickListener(this, 3));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final ViewRadioButtonItemBinding getBinding() {
        ViewRadioButtonItemBinding currentBinding = this.binding;
        // Throws if the binding was never set.
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    public final void setTitle(String title) {
        TextView titleView = (this.getBinding()).radioTitle;
        titleView.setText(title);
    }

    public final void setDescription(String description) {

        TextView descriptionView = (this.getBinding()).radioDescription;
        descriptionView.setText(description);
    }

    /**
     * Picks one of two drawable ids for the switch. The callback fires on every call, including
     * repeat calls with an unchanged state.
     */
    public final void setChecked(boolean checked) {
        ImageView switchView = this.getBinding().radioSwitch;
        int imageResource;
        if (checked) {
            imageResource = 2131165357;
        } else {
            imageResource = 2131165358;
        }

        switchView.setImageResource(imageResource);
        Function1<? super Boolean, ?> callback = this.checkCallback;
        if (callback != null) {
            callback.invoke(checked);
        }

    }

    public final void setRecommended(boolean recommended) {

        TextView recommendedView = (this.getBinding()).radioRecommended;
        recommendedView.setVisibility(recommended?VISIBLE:GONE);
    }

    /**
     * When true the border view is hidden, so the last row in a list shows no border below it.
     */
    public final void setLast(boolean left) {
        View borderView = (this.getBinding()).border;
        int visibility;
        if (left) {
            visibility = GONE;
        } else {
            visibility = VISIBLE;
        }
        borderView.setVisibility(visibility);
    }

    public final void setOnCheckListener(Function1<? super Boolean, ?> callback) {
        // A null callback is rejected; a new callback replaces any earlier one.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.checkCallback = callback;
    }
}
