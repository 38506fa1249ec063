/*
 * Lays out a whole recipe as one view. The top holds the image, title, description, times and
 * servings. Below them come a stacked column of ingredient rows, an optional nutrient row and
 * numbered step rows. doInit fills all of this from a Recipe and a map of bitmaps that are already
 * loaded, keyed by image reference, so nothing is fetched here. Every row is added to
 * layoutIngredient without clearing it first, so each call to doInit appends another full set.
 */
package com.tornevia.android.recipebox.ui.recipe

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.Recipe
import com.tornevia.android.recipebox.databinding.ScreenshotRecipeBinding
import com.tornevia.android.recipebox.domain.Utils
import java.text.DecimalFormat

class RecipeScreenshot(context: Context) : ConstraintLayout(context) {

    /**
     * Because attachToRoot is true, the inflated layout becomes a child of this ConstraintLayout
     * when the object is constructed.
     */
    private val binding = ScreenshotRecipeBinding.inflate(LayoutInflater.from(context), this, true)
    private val inflater by lazy { LayoutInflater.from(context) }

    fun doInit(recipe: Recipe, images: Map<String, Bitmap>) {
        // If headAvatar has no bitmap in the map, the image view keeps whatever its layout shows.
        images[recipe.headAvatar]?.let { binding.image.setImageBitmap(it) }
        binding.textTitle.setText(recipe.name)
        binding.textDesc.setText(recipe.description)
        binding.textDesc.visibility = if (recipe.description.isEmpty()) View.GONE else View.VISIBLE

        // A prepTime of zero or less gives an empty string, which hides the text. A prepTime of 45
        // gives only the minute part.
        val prepStr = calculationTime(recipe.prepTime)
        if (prepStr.isNotEmpty()) {
            binding.textPrepTime.visibility = View.VISIBLE
            binding.textPrepTime.setText(context.getString(R.string.recipe_prep_time, prepStr))
        } else {
            binding.textPrepTime.visibility = View.GONE
        }

        val cookStr = calculationTime(recipe.cookTime)
        if (cookStr.isNotEmpty()) {
            binding.textCookTime.visibility = View.VISIBLE
            binding.textCookTime.setText(context.getString(R.string.recipe_cook_time, cookStr))
        } else {
            binding.textCookTime.visibility = View.GONE
        }

        // The clock icon is hidden only when both times are zero or less. With prepTime 30 and
        // cookTime 0, it shows next to the prep text alone.
        binding.timeImage.visibility =
            if (recipe.prepTime <= 0 && recipe.cookTime <= 0) View.GONE else View.VISIBLE

        binding.textServings.setText(context.getString(R.string.recipe_servings, recipe.servings))
        // The servings text is always set but is hidden when servings is 0 or less.
        binding.textServings.visibility = if (recipe.servings > 0) View.VISIBLE else View.GONE

        // When ingredients is null, no ingredient rows are added.
        recipe.ingredients?.forEach {
            val ingredientView =
                inflater.inflate(R.layout.cell_recipe_ingredient, binding.layoutIngredient, false)
            val textUnit = ingredientView.findViewById<TextView>(R.id.text_unit)!!
            val textName = ingredientView.findViewById<TextView>(R.id.text_name)!!
            // The formatted quantity and the unit are joined with no separator between them.
            textUnit.text = SpannableStringBuilder()
                .append(Utils.formatQuantity(it.quantity))
                .append(it.unit)
            textName.text = it.name.trim()
            binding.layoutIngredient.addView(ingredientView)
        }
        
        recipe.nutrient?.let {
            // An invalid nutrient adds no row at all. In a valid row, the more button is hidden.
            if (it.isValid) {
                val nutrientView =
                    inflater.inflate(R.layout.cell_recipe_nutrient, binding.layoutIngredient, false)
                val energyValue = nutrientView.findViewById<TextView>(R.id.energy_value)!!
                val proteinValue = nutrientView.findViewById<TextView>(R.id.protein_value)!!
                val fatValue = nutrientView.findViewById<TextView>(R.id.fat_value)!!
                val carbValue = nutrientView.findViewById<TextView>(R.id.carb_value)!!
                val btnMore = nutrientView.findViewById<Button>(R.id.more_action)!!
                btnMore.visibility = View.GONE

                energyValue.text = context.getString(R.string.value_unit_cal, formatNutrientValue(it.energy))
                proteinValue.text = context.getString(R.string.value_unit_g, formatNutrientValue(it.protein))
                fatValue.text = context.getString(R.string.value_unit_g, formatNutrientValue(it.fat))
                carbValue.text = context.getString(R.string.value_unit_g, formatNutrientValue(it.carbohydrate))

                binding.layoutIngredient.addView(nutrientView)
            }
        }

        // The total step count is the second value in each step heading.
        val stepCount = recipe.steps?.size ?: 0
        recipe.steps?.forEach { step ->
            val stepView =
                inflater.inflate(R.layout.cell_recipe_step, binding.layoutIngredient, false)
            val stepIndexText = stepView.findViewById<TextView>(R.id.text_step_index)!!
            val avatar = stepView.findViewById<ImageView>(R.id.avatar)!!
            val descText = stepView.findViewById<TextView>(R.id.text_desc)!!
            // step.index starts at zero, so with 3 steps the first one passes 1 and 3 to
            // recipe_step_index.
            stepIndexText.text = context.getString(R.string.recipe_step_index, step.index + 1, stepCount)
            // A non-blank avatar with no bitmap in the map stays visible but keeps its layout's
            // default image.
            if (step.avatar.isBlank()) {
                avatar.visibility = View.GONE
            } else {
                avatar.visibility = View.VISIBLE
                images[step.avatar]?.let { avatarBitmap -> avatar.setImageBitmap(avatarBitmap) }
            }
            descText.text = step.content
            binding.layoutIngredient.addView(stepView)
        }
    }

    /**
     * Splits the minutes into hours and remainder. For example, 135 gives h=2 and m=15 and joins
     * hour_num(2) with minute_num(15). A value of 60 gives only the hour part. A value of 0 or
     * less gives an empty string, since -30 yields h=0 and m=-30.
     */
    private fun calculationTime(t: Int): String {
        val h = t / 60
        val m = t % 60
        var result = ""
        if (h > 0) {
            result += context.getString(R.string.hour_num, h)
        }
        if (m > 0) {
            result += context.getString(R.string.minute_num, m)
        }
        return result
    }

    /**
     * The pattern "0" rounds to a whole number using DecimalFormat's default half-even rounding,
     * so 12.5 becomes "12" and 13.5 becomes "14".
     */
    private fun formatNutrientValue(d: Double) : String {
        return DecimalFormat("0").format(d)
    }
}
