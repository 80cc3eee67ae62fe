/*
 * Groups the to-do screen's views into final fields: the task list, the add-task button with its
 * shadow wrapper, and the empty-state block with its image, title and description. The caller
 * finds each view and passes it in. Nothing here inflates, looks up or null-checks a view, so each
 * field is exactly what was handed in.
 */
package app.evdadex.screens;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.ShadowLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_todo.
 */
public final class FragmentTodoBinding {
    public final CoordinatorLayout rootView;
    public final MaterialButton addNewTaskButton;
    public final ShadowLayout addNewTaskButtonShadow;
    public final TextView emptyDescription;
    public final ConstraintLayout emptyState;
    public final ImageView emptyStateImage;
    public final TextView emptyTitle;
    public final CoordinatorLayout todoLayout;
    public final RecyclerView todoRecyclerView;

    /**
     * Several parameters share a type (two CoordinatorLayouts and several TextViews), so
     * misordered arguments still compile. Keep to this parameter order when calling.
     */
    public FragmentTodoBinding(CoordinatorLayout rootView, MaterialButton addNewTaskButton, ShadowLayout addNewTaskButtonShadow,
                               TextView emptyDescription, ConstraintLayout emptyState, ImageView emptyStateImage, TextView emptyTitle,
                               CoordinatorLayout todoLayout, RecyclerView todoRecyclerView) {
        this.rootView = rootView;
        this.addNewTaskButton = addNewTaskButton;
        this.addNewTaskButtonShadow = addNewTaskButtonShadow;
        this.emptyDescription = emptyDescription;
        this.emptyState = emptyState;
        this.emptyStateImage = emptyStateImage;
        this.emptyTitle = emptyTitle;
        this.todoLayout = todoLayout;
        this.todoRecyclerView = todoRecyclerView;
    }
}
