/*
 * When invoked with no arguments, it passes the opposite of the stored checked flag to the stored
 * listener and returns Unit. ChoiceCard remembers one as its row's click action.
 */
package app.choice;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Click action that reports the inverted checked state to its listener.
 */
public final class CheckToggleAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> onCheckedChange;
    public final boolean checked;

    public CheckToggleAction(Function1<? super Boolean, Unit> onCheckedChange, boolean checked) {
        // Arity 0 matches Function0.
        super(0);
        this.onCheckedChange = (Function1<Boolean, Unit>) onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}
