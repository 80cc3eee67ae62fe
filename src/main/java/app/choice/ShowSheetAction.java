package app.choice;

import eg.p_2;

import j0.w0_2;

import qg.l_2;

public final class ShowSheetAction extends l_2 implements pg.a_2 {
    public final w0_2<Boolean> sheetVisible;

    @Override
    public Object x() {
        // Opens the sheet; OptionSheet composes it only while this flag is true.
        sheetVisible.setValue(true);
        return p_2.a;
    }

    public ShowSheetAction(w0_2<Boolean> sheetVisible) {
        super(0);
        this.sheetVisible = sheetVisible;
    }

}
