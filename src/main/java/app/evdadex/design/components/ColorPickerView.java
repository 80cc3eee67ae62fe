/*
 * Horizontal row of swatch children in which one is marked as chosen. setColor shrinks every child
 * to 0.9 scale and hides its check image, then animates the child whose tag matches back to full
 * size and shows its check.
 */
package app.evdadex.design.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.evdadex.R;

import kotlin.jvm.functions.Function1;

import qg.k_2;

public final class ColorPickerView extends LinearLayout {

    public static final int DEFAULT_INDEX;

    public Function1<? super String, ?> onColorSelected;

    static {
        DEFAULT_INDEX = 0;
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        k_2.f(context, "context");

        setOrientation(HORIZONTAL);
    }

    public final void selectView(View view) {
        view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(100);
        // Each child must contain a view with the id checkImage, here and in resetChecks alike.
        ImageView checkImage = view.findViewById(R.id.checkImage);
        checkImage.setVisibility(View.VISIBLE);
    }

    public final void resetChecks() {
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            View view = getChildAt(i);
            k_2.e(view, "getChildAt(index)");
            ImageView checkImage = view.findViewById(R.id.checkImage);
            checkImage.setVisibility(View.GONE);
            view.setScaleX(0.9f);
            view.setScaleY(0.9f);
        }
    }

    public final void setColor(String tag)  {
        resetChecks();
        // The tag is compared with equals, so setColor must get the exact string that was set on a
        // swatch.
        View viewWithTag = findViewWithTag(tag);
        k_2.e(viewWithTag, "findViewWithTag(tag)");
        selectView(viewWithTag);
    }
}
