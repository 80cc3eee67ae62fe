/*
 * Each swatch holds its own map entry; a click first updates the picker's marked colour, then
 * calls the optional callback, which is skipped when it is null.
 */
package touch

import android.view.View
import app.evdadex.design.components.ColorPickerView

/**
 * A tap on a colour swatch marks it and hands its colour key to the picker's callback.
 */
class ColorClickListener(
    private val colorPicker: ColorPickerView,
    private val color: Map.Entry<String, Int>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        colorPicker.setColor(color.key)
        colorPicker.onColorSelected?.invoke(color.key)
    }
}
