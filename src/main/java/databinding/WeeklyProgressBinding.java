/*
 * Binds one weekday bar: bind looks up the count label, day-name label and bar view by id under
 * the given view, and keeps them together with that view.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import app.evdadex.R;

// View binding of layout view_week_progressbar (one weekday bar of WeeklyProgressView).
public final class WeeklyProgressBinding {
    public final View root;
    public final TextView dayCountTextView;
    public final TextView dayNameTextView;
    public final View progressBar;

    public WeeklyProgressBinding(View root, TextView dayCountTextView, TextView dayNameTextView, View progressBar) {
        this.root = root;
        this.dayCountTextView = dayCountTextView;
        this.dayNameTextView = dayNameTextView;
        this.progressBar = progressBar;
    }

    /**
     * findViewById searches the view and its descendants. A missing id yields null, which is
     * stored unchecked, while a view of the wrong type throws ClassCastException at this call.
     */
    public static WeeklyProgressBinding bind(View view) {
        return new WeeklyProgressBinding(view, view.findViewById(R.id.dayCountTextView),
                view.findViewById(R.id.dayNameTextView), view.findViewById(R.id.progressBar));
    }
}
