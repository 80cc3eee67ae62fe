package app.evdadex.ui.timer;

import breaks.BreakViewModel;
import breaks.LoadBreakState;

import core.Unit;

import coroutines.Dispatchers;
import coroutines.ViewModelModule;

import functions.Function0;

import jvm.Lambda;

import app.colour.CoroutineBuildersKt;

/**
 * No-argument callback that starts loading break state for the activity's view model and returns
 * Unit.
 */
public final class TimerLaunchAction extends Lambda implements Function0 {
    public final TimerActivity activity;

    public TimerLaunchAction(TimerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        TimerActivity it = this.activity;
        BreakViewModel viewModel = it.getViewModel();
        // LoadBreakState runs on a scope using the background dispatcher, and invoke returns
        // without waiting for it to finish.
        CoroutineBuildersKt.launch(
                ViewModelModule.createScope(Dispatchers.background),
                null,
                0,
                new LoadBreakState(viewModel, null),
                3,
                null
        );
        return Unit.INSTANCE;
    }
}
