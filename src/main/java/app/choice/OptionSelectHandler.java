package app.choice;

import eg.p_2;

import j0.w0_2;

import java.util.List;

import qg.l_2;

public final class OptionSelectHandler extends l_2 implements pg.l_2 {
    public final w0_2<String> selectedText;
    public final pg.l_2<Object, String> labelMapper;
    public final List<Object> items;
    public final w0_2<Boolean> expanded;
    public final pg.l_2<Integer, p_2> onOptionSelected;

    @Override
    public Object I(Object o) {
        int selectedIndex = ((Number) o).intValue();
        String label;
        // A missing mapper, or one that returns null, falls back to String.valueOf. An
        // out-of-range index throws from List.get before any state changes.
        if (labelMapper == null || (label = (String) labelMapper.I(items.get(selectedIndex))) == null) {
            label = String.valueOf(items.get(selectedIndex));
        }
        selectedText.setValue(label);
        // The shown text and the sheet state are updated before the caller's callback runs.
        expanded.setValue(false);
        onOptionSelected.I(selectedIndex);
        return p_2.a;
    }

    public OptionSelectHandler(w0_2<String> selectedText, pg.l_2<Object, String> labelMapper, List<Object> items,
            w0_2<Boolean> expanded, pg.l_2<? super Integer, p_2> onOptionSelected) {
        super(1);
        this.selectedText = selectedText;
        this.labelMapper = labelMapper;
        this.items = items;
        this.expanded = expanded;
        this.onOptionSelected = (pg.l_2<Integer, p_2>) onOptionSelected;
    }

}
