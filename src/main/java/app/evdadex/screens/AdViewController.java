/*
 * Keeps a screen layout's views. The constructor stores each argument, so the list and empty-state
 * views are available through typed final fields and every view is also available through an
 * untyped public field.
 */
package app.evdadex.screens;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_done: doneRecyclerView and emptyState are the views DoneFragment reads.
 */
public final class AdViewController {
    public Object handler;
    public Object listener;
    public Object adapter;
    public final Object owner;
    public Object tracker;
    public final RecyclerView doneRecyclerView;
    public final ConstraintLayout emptyState;
    /**
     * The RecyclerView argument goes into both adapter and doneRecyclerView, and the
     * ConstraintLayout argument goes into both tracker and emptyState. Reassigning the non-final
     * Object copy later leaves the final typed field pointing at the original view.
     */
    public AdViewController(CoordinatorLayout root, RecyclerView backActionButtonIcon, TextView startIntervalButton, ConstraintLayout intervalConfigureLayout, TextView backActionButton, ImageView colorCodeImageView) {

        this.owner = root;
        this.adapter = backActionButtonIcon;
        this.handler = startIntervalButton;
        this.tracker = intervalConfigureLayout;
        this.listener = backActionButton;
        this.started = colorCodeImageView;
        this.doneRecyclerView = backActionButtonIcon;
        this.emptyState = intervalConfigureLayout;
    }
    public Object started;
}
