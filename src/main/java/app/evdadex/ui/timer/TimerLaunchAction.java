/*
 * A no-argument Kotlin function bound to a TimerActivity. Each call starts the LoadBreakState
 * coroutine for the activity's BreakViewModel on the IO dispatcher and returns at once.
 */
package app.evdadex.ui.timer;

import app.breaks.BreakViewModel;
import breaks.LoadBreakState;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TimerLaunchAction extends Lambda<Unit> implements Function0<Unit> {
    public final TimerActivity activity;

    public TimerLaunchAction(TimerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        TimerActivity it = this.activity;
        BreakViewModel viewModel = it.getViewModel();
        // Each call builds a new scope with no parent job, so the coroutine is not cancelled with
        // the activity. It starts immediately and does not block the caller.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new LoadBreakState(viewModel, null)
        );
        return Unit.INSTANCE;
    }
}
