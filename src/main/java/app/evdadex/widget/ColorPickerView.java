/*
 * Keeps a horizontal row of colour swatch children and marks one as selected. setColor first
 * shrinks every child to 0.9 scale and hides its check image, then finds the child whose tag
 * matches, animates it back to full size and shows its check. Each child must contain an ImageView
 * with id checkImage.
 */
package app.evdadex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.evdadex.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerView extends LinearLayout {
    public Function1<? super String, ?> colorCallback = null;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(HORIZONTAL);
    }

    /**
     * The scale animation brings the swatch back from the 0.9 that resetChecks set.
     */
    public final void showCheck(View view) {
        view.animate()
                .scaleX(1.0F)
                .scaleY(1.0F)
                .setDuration(100L);
        View check = view.findViewById(R.id.checkImage);
        ((ImageView) check)
                .setVisibility(VISIBLE);
    }

    public final void resetChecks() {
        int childCount = this.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            View child = getChildAt(index);
            Intrinsics.checkNotNullExpressionValue(child, "getChildAt(index)");
            View check = child.findViewById(R.id.checkImage);
            ((ImageView) check).setVisibility(GONE);
            child.setScaleX(0.9F);
            child.setScaleY(0.9F);
        }

    }

    /**
     * The tag must match a child's tag; if none matches, findViewWithTag returns null and the
     * not-null check throws.
     */
    public final void setColor(String tag) {
        resetChecks();
        View view = findViewWithTag(tag);
        Intrinsics.checkNotNullExpressionValue(view, "findViewWithTag(tag)");
        showCheck(view);
    }

}
