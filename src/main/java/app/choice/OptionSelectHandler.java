/*
 * Reacts to a picked index from an OptionDropdown row. It resolves the index into a label, stores
 * it in a shared text state, sets a boolean state to false, and then forwards the index to the
 * caller.
 */
package app.choice;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OptionSelectHandler extends Lambda implements Function1 {
    public final MutableState<String> selectedText;
    public final Function1<Object, String> labelMapper;
    public final List<Object> items;
    public final MutableState<Boolean> expanded;
    public final Function1<Integer, Unit> onOptionSelected;

    @Override
    public Object invoke(Object o) {
        int selectedIndex = ((Number) o).intValue();
        String label;
        // Uses labelMapper's result unless the mapper is absent or returns null, then falls back
        // to String.valueOf. An index outside items makes List.get throw before any state is
        // written.
        if (labelMapper == null || (label = (String) labelMapper.invoke(items.get(selectedIndex))) == null) {
            label = String.valueOf(items.get(selectedIndex));
        }
        // The states are written before the caller is notified.
        selectedText.setValue(label);
        expanded.setValue(false);
        onOptionSelected.invoke(selectedIndex);
        return Unit.INSTANCE;
    }

    public OptionSelectHandler(MutableState<String> selectedText, Function1<Object, String> labelMapper, List<Object> items,
            MutableState<Boolean> expanded, Function1<? super Integer, Unit> onOptionSelected) {
        super(1);
        this.selectedText = selectedText;
        this.labelMapper = labelMapper;
        this.items = items;
        this.expanded = expanded;
        this.onOptionSelected = (Function1<Integer, Unit>) onOptionSelected;
    }

}
