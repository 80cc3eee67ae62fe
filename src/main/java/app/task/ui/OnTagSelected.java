/*
 * Reacts to a tag choice by passing the selected key string and the details view model to
 * ChangeColorAction.
 */
package app.task.ui;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class OnTagSelected extends Lambda implements Function1 {

    public final TaskDetailsFragment fragment;

    public OnTagSelected(TaskDetailsFragment taskDetailsFragment) {
        super(1);
        this.fragment = taskDetailsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument arrives untyped through Function1 and is cast to String. Any other type
        // fails here with ClassCastException.
        String str2 = (String) obj;
        qg.k_2.f(str2, "it");
        TaskDetailsViewModel viewModel = this.fragment.getViewModel();
        // Launched in a separate scope, not the view model's.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeColorAction(viewModel, str2, null));
        return Unit.INSTANCE;
    }
}
