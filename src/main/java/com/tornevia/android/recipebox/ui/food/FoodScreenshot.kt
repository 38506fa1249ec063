/*
 * A ConstraintLayout that inflates its own binding into itself. When doInit is called it shows a
 * food's name and alias, adds one label and value cell per UIFood item in list order, and ends
 * with a bottom cell.
 */
package com.tornevia.android.recipebox.ui.food

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.databinding.ScreenshotFoodBinding

class FoodScreenshot(
    context: Context
): ConstraintLayout(context) {

    private val binding = ScreenshotFoodBinding.inflate(LayoutInflater.from(context),
        this,
        true)

    private val inflater by lazy { LayoutInflater.from(context) }

    fun doInit(food: Food, items: List<FoodFragment.UIFood>) {
        binding.textName.text = food.name
        // An alias that is empty or only whitespace shows the alias label with the "none" string
        // in its place.
        binding.textAlias.text = if(food.alias.isBlank()) context.getString(R.string.food_alias_label , context.getString(R.string.none)) else context.getString(R.string.food_alias_label, food.alias)
        items.forEach {
            // Passing false to attachToRoot takes layout params from binding.layout, and the loop
            // then adds the view itself.
            val view = inflater.inflate(R.layout.cell_food_nutrient, binding.layout,false)
            val label = view.findViewById<TextView>(R.id.text_label)!!
            val value = view.findViewById<TextView>(R.id.text_value)!!
            label.text = it.name
            value.text = it.value
            binding.layout.addView(view)
        }
        // Nothing is removed first, so calling doInit twice repeats every row and the bottom cell.
        binding.layout.addView(inflater.inflate(R.layout.cell_food_bottom, binding.layout, false))
    }
}
