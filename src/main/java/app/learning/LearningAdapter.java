/*
 * Feeds a RecyclerView with one row per LearningCourse in courses. onCreateViewHolder inflates a
 * row and builds a DayViewHolder, which looks up its child views once and installs a
 * DayClickListener. onBindViewHolder fills the row from the course at that position: the title,
 * the description, the day number, and icon, background and text colours that depend on whether
 * the day is completed. It then fades the row in when the row is among the first four. Taps go
 * through the holder's listener to clickListener with the course at the tapped position.
 */
package app.learning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.evdadex.R;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LearningAdapter extends RecyclerView.Adapter<LearningAdapter.DayViewHolder> {
    /**
     * Used only to resolve colours during binding, so it must be non-null whenever a row is bound,
     * or checkNotNull throws.
     */
    public Context context;
    public Function1<? super LearningCourse, Unit> clickListener;
    /**
     * Starts as an empty list, so the adapter reports zero rows until another list is assigned to
     * this field.
     */
    public List<LearningCourse> courses;

    /**
     * An inner (non-static) class, so it can pass its enclosing adapter to DayClickListener
     * through LearningAdapter.this.
     */
    public final class DayViewHolder extends RecyclerView.ViewHolder {
        public final ImageView completedView;
        public final ConstraintLayout dayBoxLayout;
        public final TextView dayLabelView;
        public final TextView dayNumberView;
        public final TextView descriptionView;
        public final TextView titleView;

        public DayViewHolder(View view) {
            super(view);
            // Each lookup is checked at once, so a row layout that lacks one of these IDs fails
            // when the holder is created, not later during binding.
            View titleFound = view.findViewById(R.id.dayLearningTitle);
            Intrinsics.checkNotNullExpressionValue(titleFound, "itemView.findViewById(R.id.dayLearningTitle)");
            this.titleView = (TextView) titleFound;
            View descriptionFound = view.findViewById(R.id.dayLearningDescription);
            Intrinsics.checkNotNullExpressionValue(descriptionFound, "itemView.findViewById(R.id.dayLearningDescription)");
            this.descriptionView = (TextView) descriptionFound;
            View dayNumberFound = view.findViewById(R.id.dayNumber);
            Intrinsics.checkNotNullExpressionValue(dayNumberFound, "itemView.findViewById(R.id.dayNumber)");
            this.dayNumberView = (TextView) dayNumberFound;
            View completedFound = view.findViewById(R.id.dayCompleted);
            Intrinsics.checkNotNullExpressionValue(completedFound, "itemView.findViewById(R.id.dayCompleted)");
            this.completedView = (ImageView) completedFound;
            View dayBoxFound = view.findViewById(R.id.dayBox);
            Intrinsics.checkNotNullExpressionValue(dayBoxFound, "itemView.findViewById(R.id.dayBox)");
            this.dayBoxLayout = (ConstraintLayout) dayBoxFound;
            View dayLabelFound = view.findViewById(R.id.day);
            Intrinsics.checkNotNullExpressionValue(dayLabelFound, "itemView.findViewById(R.id.day)");
            this.dayLabelView = (TextView) dayLabelFound;
            // One listener is created per holder and kept across rebinds; it reads the position at
            // tap time, so it does not need replacing on each bind.
            view.setOnClickListener(new DayClickListener(LearningAdapter.this, this));
        }
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public void onBindViewHolder(DayViewHolder dayViewHolder, int i) {
        View view;
        long duration;
        DayViewHolder holder = dayViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.titleView.setText(this.courses.get(i).title);
        holder.descriptionView.setText(this.courses.get(i).description);
        holder.dayNumberView.setText(String.valueOf(this.courses.get(i).dayNumber));
        // A completed day gets the checked icon and an incomplete day the unchecked one.
        holder.completedView.setImageResource(this.courses.get(i).completed ? R.drawable.ic_learn_checked : R.drawable.ic_learn_unchecked);
        // Here "completed ^ true" is simply !completed, so incomplete days get the yellow
        // background and completed days the green one.
        holder.dayBoxLayout.setBackgroundResource(this.courses.get(i).completed ^ true ? R.drawable.btn_rounded_yellow : R.drawable.btn_rounded_green);
        TextView labelView = holder.dayLabelView;
        int labelColor;
        // The same rule colours both the label and the number: colorSunDark for an incomplete day,
        // colorHulkDark for a completed one.
        if (!this.courses.get(i).completed) {
            Context ctx = this.context;
            Intrinsics.checkNotNull(ctx);
            labelColor = ContextCompat.getColor(ctx, R.color.colorSunDark);
        } else {
            Context ctx = this.context;
            Intrinsics.checkNotNull(ctx);
            labelColor = ContextCompat.getColor(ctx, R.color.colorHulkDark);
        }
        labelView.setTextColor(labelColor);
        TextView numberView = holder.dayNumberView;
        int numberColor;
        if (!this.courses.get(i).completed) {
            Context ctx = this.context;
            Intrinsics.checkNotNull(ctx);
            numberColor = ContextCompat.getColor(ctx, R.color.colorSunDark);
        } else {
            Context ctx = this.context;
            Intrinsics.checkNotNull(ctx);
            numberColor = ContextCompat.getColor(ctx, R.color.colorHulkDark);
        }
        numberView.setTextColor(numberColor);
        // Only the first four items fade in, each one a little slower than the one before.
        if (i == 0) {
            view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            // Row 0 takes 800 ms once its course is marked shown and 2500 ms before that, so a
            // first row never shown before gets the slowest fade of all.
            if (this.courses.get(i).shown) {
                duration = 800;
            } else {
                duration = 2500;
            }
        } else if (i == 1) {
            view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            duration = 1000;
        } else if (i == 2) {
            view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            duration = 1500;
        } else if (i == 3) {
            view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            duration = 2000;
        } else {
            // Rows at position 4 and beyond return here without animating. Rows 0 to 3 fade in
            // again every time they are rebound, for example after being scrolled out and back.
            return;
        }
        fadeIn(view, duration);
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot must be false for RecyclerView rows; the RecyclerView adds the view itself
        // when the row is laid out.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_daily_learn, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new DayViewHolder(view);
    }

    public LearningAdapter(Context context, Function1<? super LearningCourse, Unit> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.courses = EmptyList.INSTANCE;
    }

    public final void fadeIn(View view, long duration) {
        // Goes from fully transparent to fully opaque over duration milliseconds; starting it
        // replaces any animation still running on the view.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(duration);
        view.startAnimation(alphaAnimation);
    }
}
