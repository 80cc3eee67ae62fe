/*
 * Keeps labelIcon as icon and labelText as label. The two shadows, iconImage and captionLabel
 * passed to the constructor are not stored.
 */
package app.evdadex.screens;

import android.widget.ImageView;
import android.widget.TextView;

import com.dd.ShadowLayout;

public final class ItemViews {
    public final ImageView icon;
    public final TextView label;

    public ItemViews(ShadowLayout labelShadow, ImageView labelIcon,
            TextView labelText,
            ShadowLayout iconShadow,
            ImageView iconImage, TextView captionLabel) {
        this.icon = labelIcon;
        this.label = labelText;
    }
    
}
