/*
 * Shows a day's count and name beside a bar whose weight and tint grow with a value on a 0 to 10
 * scale. The constructor takes its starting values from XML attributes. setProgress later converts
 * a count and maximum to that scale and restyles the bar.
 */
package app.evdadex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.evdadex.R
import databinding.WeeklyProgressBinding
import androidx.core.content.ContextCompat

class WeeklyProgressView : FrameLayout {

    private var _binding : WeeklyProgressBinding? = null
    /**
     * This non-null accessor works only after the constructor has bound the layout.
     */
    private val binding get() = _binding!!


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeeklyProgressView, 0, 0)
        // Attribute 0 holds the day count, attribute 1 the day name
        val day = typedArray.getInteger(0, 0)
        val dayName = typedArray.getString(1)
        typedArray.recycle()

        val view = LayoutInflater.from(context).inflate(R.layout.view_week_progressbar, this, false)
        addView(view)
        _binding = WeeklyProgressBinding.bind(view)

        binding.dayCountTextView.text = day.toString()
        binding.dayNameTextView.text = dayName

        styleBar(binding.progressBar, day)
    }

    fun styleBar(progressBar : View, value: Int){

        // The bar's direct parent must be a LinearLayout, because the weight is set through these
        // params.
        val params = progressBar.layoutParams as LinearLayout.LayoutParams
        val colorResource =
                when {
                    value > 10 -> R.color.colorCandyHot
                    value in 9..10 -> R.color.colorCandyYellow
                    value in 7..8  -> R.color.colorSunDark
                    value in 5..6  -> R.color.colorSunLight
                    value in 3..4  -> R.color.colorSunSoftHot
                    value in 1..2  -> R.color.colorRockSoft
                    else -> R.color.colorRockCold
            }


        // Set the weight
        val weight = if (value * 0.1F > 1) 1F else value * 0.1F
        // The weight is value/10 capped at 1, so 4 gives 0.4 and 15 gives 1.
        params.weight = weight
        progressBar.backgroundTintList = ContextCompat.getColorStateList(context, colorResource)
        // Assigning the params back is what applies the new weight.
        progressBar.layoutParams = params
    }

    fun setProgress(count: Int, max: Int) {
        binding.dayCountTextView.text = count.toString()
        // Integer division is used, so a count of 3 out of 7 gives 30/7 = 4. A max of 0 throws
        // ArithmeticException.
        styleBar(binding.progressBar, (count * 10)/max)
    }
}
