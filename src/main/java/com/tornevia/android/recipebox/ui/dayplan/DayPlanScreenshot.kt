/*
 * Builds a view that shows one date's meal plan: the constructor inflates the base layout, and
 * doInit then fills a summary block with the date and four nutrient totals from data.top. For each
 * entry in data.items, doInit appends a header view and then rows of recipe cards, two recipes per
 * row, to binding.layout. Bitmaps come from the images map, keyed by each recipe's avatar. Each
 * call appends new views, so calling doInit twice shows every day twice.
 */
package com.tornevia.android.recipebox.ui.dayplan

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.ScreenshotDayPlayBinding
import com.tornevia.android.recipebox.domain.model.UIRecipe

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DayPlanScreenshot(context: Context) : ConstraintLayout(context) {
    /**
     * The binding attaches to this ConstraintLayout, so its views become children as soon as the
     * object is built.
     */
    private val binding =
        ScreenshotDayPlayBinding.inflate(LayoutInflater.from(context), this, true)

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    fun doInit(
        date: Calendar,
        data: DayPlanViewModel.UIData,
        images: Map<String, Bitmap?>
    ) {
        // Only the digits follow the default locale; the pattern itself is fixed.
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        binding.apply {
            // top summary
            textDate.text = dateFormat.format(date.time)
            energyValue.text =
                context.getString(R.string.value_unit_cal, data.top.recipesEnergy.toString())
            proteinValue.text =
                context.getString(R.string.value_unit_g, data.top.recipesProtein.toString())
            fatValue.text =
                context.getString(R.string.value_unit_g, data.top.recipesFat.toString())
            carbValue.text =
                context.getString(R.string.value_unit_g, data.top.recipesCarb.toString())
        }
        // days
        data.items.forEach { day ->
            val dayHeaderView =
                inflater.inflate(R.layout.screenshot_day_header, binding.layout, false)
            with(dayHeaderView) {
                // The !! calls throw if the inflated header layout lacks these ids.
                findViewById<TextView>(R.id.text_title)!!.text = day.title
                findViewById<TextView>(R.id.text_value)!!.apply {
                    text = context.getString(R.string.value_unit_cal, day.energy.toString())
                    // The calorie label is hidden when a day's energy is zero or less.
                    isVisible = (day.energy > 0)
                }
                binding.layout.addView(this)
            }
            // recipes, two items each row
            day.items.withIndex().groupBy { it.index / 2 }
                .map { entry -> entry.value.map { it.value } }.forEach { recipes ->
                val dayRecipesView =
                    inflater.inflate(R.layout.screenshot_day_recipes, binding.layout, false)
                // Each recipes list holds one or two items, in their original order. For example,
                // five recipes with indexes 0 to 4 fall into groups 0, 1 and 2 by index / 2,
                // giving [r0, r1], [r2, r3] and [r4].
                with(dayRecipesView) {
                    val image1 = findViewById<ImageView>(R.id.image1)!!
                    val name1 = findViewById<TextView>(R.id.name1)!!
                    val subname1 = findViewById<TextView>(R.id.subname1)!!
                    val image2 = findViewById<ImageView>(R.id.image2)!!
                    val name2 = findViewById<TextView>(R.id.name2)!!
                    val subname2 = findViewById<TextView>(R.id.subname2)!!
                    val card2 = findViewById<MaterialCardView>(R.id.card2)!!

                    // The first recipe always fills the left card. If the avatar key is missing or
                    // maps to null, the image view keeps whatever the layout set.
                    recipes.firstOrNull()?.apply recipe@{
                        images[this.avatar]?.let {
                            image1.setImageBitmap(it)
                        }
                        name1.text = this.name
                        subname1.apply {
                            text = context.getString(
                                R.string.value_unit_cal,
                                this@recipe.getEnergyInt().toString()
                            )
                            isVisible = (this@recipe.getEnergyInt() > 0)
                        }
                    }
                    // Only a full pair fills the right card. A lone last recipe leaves card2
                    // INVISIBLE, which, unlike GONE, keeps its space in the row.
                    if (recipes.size == 2)
                        recipes.lastOrNull()?.apply recipe@{
                            images[this.avatar]?.let {
                                image2.setImageBitmap(it)
                            }
                            name2.text = this.name
                            subname2.apply {
                                text = context.getString(
                                    R.string.value_unit_cal,
                                    this@recipe.getEnergyInt().toString()
                                )
                                isVisible = (this@recipe.getEnergyInt() > 0)
                            }
                        }
                    else
                        card2.visibility = INVISIBLE

                    // Rows are added right after their day's header, so the views appear in day
                    // order.
                    binding.layout.addView(this)
                }
            }
        }
    }

}
