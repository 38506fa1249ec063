/*
 * Builds the Epoxy list for a recipe detail screen from a flat list of UiRecipeDetail items,
 * turning each into a view-binding model and inserting dividers and section heads around certain
 * items. buildModels reads notFound, footLoading, items and listener, so callers set these before
 * asking Epoxy to rebuild. Each nested model class binds one item into its layout and passes taps
 * back through the Listener, which owns all navigation and state changes.
 */
package com.tornevia.android.recipebox.recipe.presentation

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeDetail
import com.tornevia.android.recipebox.common.presentation.widget.DividerCell
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.presentation.widget.NotFoundCell
import com.tornevia.android.recipebox.common.utils.Utils
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.CellRecipedetailHeadBinding
import com.tornevia.android.recipebox.databinding.CellRecipedetailIngredientBinding
import com.tornevia.android.recipebox.databinding.CellRecipedetailIngredientHeadBinding
import com.tornevia.android.recipebox.databinding.CellRecipedetailMasterBinding
import com.tornevia.android.recipebox.databinding.CellRecipedetailNutrientBinding
import com.tornevia.android.recipebox.databinding.CellRecipedetailStepBinding
import com.tornevia.android.recipebox.databinding.CellRecipedetailStepHeadBinding

class RecipeController : EpoxyController() {
    /**
     * Callbacks raised by the cells; onChangeServings receives a step of +1 or -1 from
     * IngredientHead, not the new serving count.
     */
    interface Listener {
        fun onRetry()
        fun onClickSourceName(url: String)
        fun onClickMaster(masterId: Long)
        fun onClickViewNutrient()
        fun onChangeServings(number: Int)
        fun onClickCookMode()
    }

    /**
     * When true, buildModels emits only the not-found cell and ignores footLoading and items.
     */
    var notFound: Boolean = false
    /**
     * Must be assigned before the first build that reaches the item loop, because the models read
     * it when they are constructed and reading an unset lateinit throws.
     */
    lateinit var listener: Listener
    /**
     * Only its failure flag is read here; it decides whether the retry cell appears above the
     * items.
     */
    var footLoading: UiFootLoading = UiFootLoading()

    /**
     * List order is display order, and the dividers and step head are placed relative to specific
     * entries.
     */
    var items: List<UiRecipeDetail> = listOf()

    override fun buildModels() {
        /* not found */
        if (notFound) {
            NotFoundCell()
                .id("cell_not_found")
                .addTo(this)
            // Returning here keeps the retry cell and every item cell out of the list.
            return
        }
        // The retry cell is added before the loop, so on failure it sits at the top of the list.
        FootLoadingCell(footLoading) { listener.onRetry() }
            .id("cell_food")
            .addIf(footLoading.failure, this)
        // Each branch of the when yields one model that is added after the when; the extra cells a
        // branch adds itself therefore come before that model.
        items.forEach {
            when (it) {
                is UiRecipeDetail.Head -> {
                    Head(it, listener)
                        .id("recipe_head")
                }
                is UiRecipeDetail.MasterRecipe -> {
                    Master(it, listener)
                        .id("recipe_master")
                }
                is UiRecipeDetail.Ingredient -> {
                    // Epoxy needs distinct model ids, so ingredient ids must not repeat; the fixed
                    // ids used by the other branches allow only one Head, MasterRecipe,
                    // IngredientHead and Nutrient per list.
                    Ingredient(it).id("ingredient_${it.id}")
                }
                is UiRecipeDetail.IngredientHead -> {
                    IngredientHead(it.servings, listener)
                        .id("recipe_ingredient_head")
                }
                is UiRecipeDetail.Nutrient -> {
                    // Adding the divider inside the branch places it above the nutrient card.
                    DividerCell()
                        .id("nutrient_divider")
                        .addTo(this)
                    Nutrient(it, listener)
                        .id("nutrient")
                }
                is UiRecipeDetail.Step -> {
                    // The step with id 1 starts the steps section: a divider and the cook-mode
                    // head are added before it, so a step list with no id 1 has no head.
                    if (it.id == 1) {
                        DividerCell()
                            .id("step_divider")
                            .addTo(this)
                        StepHead(listener)
                            .id("step_head")
                            .addTo(this)
                    }
                    Step(it)
                        .id("step_${it.id}")
                }
            }.addTo(this)
            // Unlike the nutrient divider, this one runs after the when has added the model, so it
            // falls below the head or master cell.
            if (it is UiRecipeDetail.Head || it is UiRecipeDetail.MasterRecipe) {
                DividerCell()
                    .id(if (it is UiRecipeDetail.Head) "head_divider" else "master_divider")
                    .addTo(this)
            }
        }
    }

    /**
     * As a data class its equality covers item and listener, so a changed item produces a model
     * that differs from the previous one.
     */
    private data class Head(
        private val item: UiRecipeDetail.Head,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellRecipedetailHeadBinding>(R.layout.cell_recipedetail_head) {
        override fun CellRecipedetailHeadBinding.bind() {
            imageView.setImage(item.avatar)
            textSite.text = item.sourceName
            // A blank source name hides the link instead of leaving an empty, clickable row.
            textSite.visibility = if(item.sourceName.isBlank()) GONE else VISIBLE
            textSite.setOnClickListener {
                listener.onClickSourceName(item.sourceUrl)
            }
            textTitle.text = item.title
            textDesc.text = item.description
            textDesc.visibility = if(item.description.isBlank()) GONE else VISIBLE
            // Colors are resolved from the root view's theme: labels use the variant color and
            // values use the main on-surface color.
            val onSurface = MaterialColors.getColor(root, com.airbnb.viewmodeladapter.R.attr.colorOnSurface)
            val onSecondary = MaterialColors.getColor(root, com.google.android.material.R.attr.colorOnSurfaceVariant)
            // The clock icon shows if either time is positive. With prepTime 0 and cookTime 30,
            // the icon and the cook line show and the prep line is hidden.
            imageTime.visibility = if(item.prepTime>0 || item.cookTime>0) VISIBLE else GONE
            textPreptime.visibility = if(item.prepTime>0) VISIBLE else GONE
            // The spanned text is built even when the line is hidden, so a hidden line still holds
            // "0分钟".
            textPreptime.text = buildSpannedString {
                color(color = onSecondary) { append("准备：") }
                color(color = onSurface) { append("${item.prepTime}分钟") }
            }
            textCooktime.visibility = if(item.cookTime>0) VISIBLE else GONE
            textCooktime.text = buildSpannedString {
                color(color = onSecondary) { append("烹饪：") }
                color(color = onSurface) { append("${item.cookTime}分钟") }
            }
        }
    }

    private data class Ingredient(
        private val item: UiRecipeDetail.Ingredient,
    ) : ViewBindingKotlinModel<CellRecipedetailIngredientBinding>(R.layout.cell_recipedetail_ingredient) {
        override fun CellRecipedetailIngredientBinding.bind() {
            textName.text = item.name
            // A positive numeric quantity is formatted through Utils.coverDouble2String; otherwise
            // the free-text quantityString is used. The unit is appended with no separator.
            textQuantity.text = (if (item.quantity>0) Utils.coverDouble2String(item.quantity) else item.quantityString) + item.unit
        }
    }

    private data class Master(
        private val item: UiRecipeDetail.MasterRecipe,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellRecipedetailMasterBinding>(R.layout.cell_recipedetail_master) {
        override fun CellRecipedetailMasterBinding.bind() {
            imageCover.setImage(item.avatar)
            textName.text = item.name
            // The whole card is the tap target and reports the master recipe's id.
            root.setOnClickListener {
                listener.onClickMaster(item.id)
            }
        }
    }

    private data class IngredientHead(
        private val servings: Int,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellRecipedetailIngredientHeadBinding>(R.layout.cell_recipedetail_ingredient_head) {
        override fun CellRecipedetailIngredientHeadBinding.bind() {
            textCount.text =  "$servings 人份"
            // INVISIBLE rather than GONE keeps the row's space when servings is zero or negative.
            val visibility = if(servings>0) VISIBLE else INVISIBLE
            buttonPlus.visibility = visibility
            buttonMinus.visibility = visibility
            textCount.visibility = visibility
            // Minus is disabled at 1 serving, so this button cannot request a step below 1; at 2
            // it is enabled again.
            buttonMinus.isEnabled = servings>1
            buttonPlus.setOnClickListener { listener.onChangeServings(1) }
            buttonMinus.setOnClickListener { listener.onChangeServings(-1) }
        }
    }

    private data class Nutrient(
        private val item: UiRecipeDetail.Nutrient,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellRecipedetailNutrientBinding>(R.layout.cell_recipedetail_nutrient) {
        override fun CellRecipedetailNutrientBinding.bind() {
            // The numbers are shown with their default string form and a fixed unit suffix, with
            // no rounding here.
            textCalValue.text = "${item.energy}千卡"
            textFatValue.text = "${item.fat}克"
            textProteinValue.text = "${item.protein}克"
            textCarbValue.text = "${item.carb}克"
            buttonView.setOnClickListener {
                listener.onClickViewNutrient()
            }
        }
    }

    private data class Step(
        private val item: UiRecipeDetail.Step
    ) : ViewBindingKotlinModel<CellRecipedetailStepBinding>(R.layout.cell_recipedetail_step) {
        override fun CellRecipedetailStepBinding.bind() {
            textStepIndex.text = item.stepLabel
            image.setImage(item.avatar)
            // setImage still runs for a blank avatar, but the view is then hidden so no empty
            // image slot shows.
            image.visibility = if (item.avatar.isNotBlank()) VISIBLE else GONE
            textDesc.text = item.content
        }
    }

    private data class StepHead(
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellRecipedetailStepHeadBinding>(R.layout.cell_recipedetail_step_head){
        override fun CellRecipedetailStepHeadBinding.bind() {
            // This button is the only way this list raises cook mode, and it appears only when a
            // step with id 1 exists.
            buttonCook.setOnClickListener {
                listener.onClickCookMode()
            }
        }
    }
}
