package app.task.ui;

import aj.r0_2;
import aj.t_2;

import app.colour.d0_2;

import eg.p_2;

/**
 * Changes the task's color to the selected tag key without waiting for the change.
 */
public final class OnTagSelected extends qg.l_2 implements pg.l_2 {

    public final TaskDetailsFragment fragment;

    public OnTagSelected(TaskDetailsFragment taskDetailsFragment) {
        super(1);
        this.fragment = taskDetailsFragment;
    }

    @Override
    public Object I(Object obj) {
        // The argument must be a String; any other type throws at the cast.
        String str2 = (String) obj;
        qg.k_2.f(str2, "it");
        TaskDetailsViewModel viewModel = this.fragment.getViewModel();
        // Launched in a separate scope, not the view model's.
        d0_2.p(t_2.b(r0_2.b), null, 0, new ChangeColorAction(viewModel, str2, null), 3, null);
        return p_2.a;
    }
}
