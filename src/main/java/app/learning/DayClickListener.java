/*
 * Routes a tap on a day row back to the adapter that created it. onClick reads the holder's
 * position at click time, takes the course at that index from the adapter's courses list and hands
 * it to the adapter's clickListener function.
 */
package app.learning;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DayClickListener implements View.OnClickListener {
    public final LearningAdapter adapter;
    public final LearningAdapter.DayViewHolder holder;

    public DayClickListener(LearningAdapter learningAdapter, LearningAdapter.DayViewHolder viewHolder) {
        this.adapter = learningAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        LearningAdapter learningAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(learningAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        // The position is read on every tap rather than stored, so one listener per holder stays
        // correct however often the holder is rebound to other rows.
        learningAdapter.clickListener.invoke(learningAdapter.courses.get(viewHolder.getAdapterPosition()));
    }
}
