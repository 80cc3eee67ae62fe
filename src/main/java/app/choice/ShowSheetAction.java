/*
 * Click action that writes true into a shared MutableState, the visibility flag OptionSheet reads;
 * repeated calls leave it true.
 */
package app.choice;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ShowSheetAction extends Lambda implements Function0 {
    public final MutableState<Boolean> sheetVisible;

    @Override
    public Object invoke() {
        sheetVisible.setValue(true);
        return Unit.INSTANCE;
    }

    public ShowSheetAction(MutableState<Boolean> sheetVisible) {
        super(0);
        this.sheetVisible = sheetVisible;
    }

}
