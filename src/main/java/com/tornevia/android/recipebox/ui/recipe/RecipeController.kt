/*
 * Builds the Epoxy list for a recipe page, choosing between a single status cell and the full
 * recipe layout according to pageState. Assigning pageState requests a rebuild; assigning recipe
 * does not, so recipe should be set before pageState moves to success. On success, setupCells adds
 * cells in a fixed order: header, servings header, ingredients, optional cook-mode button,
 * optional nutrient summary, then steps. Each nested cell is a data class model that binds its
 * fields to a view binding and routes clicks back through the Listener.
 */
package com.tornevia.android.recipebox.ui.recipe

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.Recipe
import com.tornevia.android.recipebox.data.model.RecipeIngredient
import com.tornevia.android.recipebox.data.model.RecipeNutrient
import com.tornevia.android.recipebox.data.model.RecipeStep
import com.tornevia.android.recipebox.databinding.CellRecipeCookModeBinding
import com.tornevia.android.recipebox.databinding.CellRecipeHeaderBinding
import com.tornevia.android.recipebox.databinding.CellRecipeIngredientBinding
import com.tornevia.android.recipebox.databinding.CellRecipeIngredientHeaderBinding
import com.tornevia.android.recipebox.databinding.CellRecipeNutrientBinding
import com.tornevia.android.recipebox.databinding.CellRecipeStepBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import java.text.DecimalFormat

class RecipeController(
    val listener: Listener,
    val context: Context
) : EpoxyController() {

    /**
     * All non-success states reuse this id, which works because each build adds only one
     * page-state cell.
     */
    private object CellIds {
        const val PAGE_STATE_CELL = "cell_page_state"
    }

    /**
     * Read only during a success build; changing it alone triggers no rebuild.
     */
    var recipe: Recipe? = null

    var pageState: PageState = PageState.Loading()
        set(value) {
            field = value
            // Rebuilds on every assignment, even when the new state equals the old one.
            requestModelBuild()
        }

    /**
     * NeedLogin gets a login button and Failure gets a retry button; any other state, including
     * the initial Loading, shows the state with no button.
     */
    override fun buildModels() {
        when (pageState) {
            is PageState.NeedLogin -> PageStateCell(
                state = pageState,
                buttonText = context.getString(R.string.login),
                handler = { listener.showLoginPage() }
            ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            is PageState.Success -> setupCells()
            is PageState.Failure -> PageStateCell(
                state = pageState,
                buttonText = context.getString(R.string.retry),
                handler = { listener.doRetry() }
            ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            else -> PageStateCell(
                state = pageState
            ).id(CellIds.PAGE_STATE_CELL).addTo(this)
        }
    }

    private fun setupCells() {
        // When recipe is null, a success state produces an empty list.
        recipe?.apply {
            HeaderCell(
                item = this,
                listener = { listener.goToGuidePage(it) }
            ).id("header").addTo(this@RecipeController)

            IngredientHeaderCell(
                servings = this.servings,
                listener = { listener.modifyServingCount(it) }
            )
                .id("ingredient_header")
                .addTo(this@RecipeController)

            // Model ids come from each ingredient's id, so those ids must be distinct within one
            // recipe for Epoxy to tell the rows apart.
            ingredients?.forEach {
                IngredientCell(
                    servings = this.servings,
                    item = it
                ).id("ingredient_${it.id}").addTo(this@RecipeController)
            }
            // cooking mode
            if(steps?.isNotEmpty() == true) {
                CookModeButtonCell(
                    listener = { listener.startCookMode() },
                ).id("cell_cook_button").addTo(this@RecipeController)
            }
            // A null nutrient makes this check false, so the cell is skipped.
            if (nutrient?.isValid == true) {
                NutrientCell(
                    nutrient = nutrient!!,
                    listener = { listener.showAllNutrient() }
                ).id("cell_nutrient").addTo(this@RecipeController)
            }
            // Every step cell receives the total step count so it can show its position out of the
            // whole, for example step 3 of 5.
            steps?.forEach { index ->
                StepCell(
                    item = index,
                    steps = steps!!.size,
                ).id("step_${index.id}").addTo(this@RecipeController)
            }
        }
    }

    data class HeaderCell(
        private val item: Recipe,
        private val listener: (String) -> Unit
    ) : ViewBindingKotlinModel<CellRecipeHeaderBinding>(R.layout.cell_recipe_header) {
        /**
         * The image loads asynchronously through Glide, with a placeholder shown until it arrives.
         */
        override fun CellRecipeHeaderBinding.bind() {
            Glide.with(this.root.context)
                .load(item.headAvatar)
                .placeholder(R.drawable.image_placeholder)
                .into(this.image)
            this.textTitle.text = item.name
            this.textDesc.text = item.description
            this.textDesc.isVisible = item.description.isNotEmpty()
            this.textSite.text = item.sourceName
            this.textSite.isVisible = item.sourceName.isNotBlank()
            // Tapping forwards sourceUrl, not sourceName, and only when a source name is present.
            this.textSite.setOnClickListener {
                if (item.sourceName.isNotBlank()) {
                    listener.invoke(item.sourceUrl)
                }
            }

            // An empty string from calculationTime means no time to show, so the label is hidden
            // rather than left stale from a recycled view.
            val prepTime = calculationTime(item.prepTime)
            if(prepTime.isNotEmpty()) {
                this.textPrepTime.isVisible = true
                this.textPrepTime.text = root.context.getString(R.string.recipe_prep_time, prepTime)
            } else {
                this.textPrepTime.isVisible = false
            }

            val cookTime = calculationTime(item.cookTime)
            if(cookTime.isNotEmpty()) {
                this.textCookTime.isVisible = true
                this.textCookTime.text = root.context.getString(R.string.recipe_cook_time, cookTime)
            } else {
                this.textCookTime.isVisible = false
            }
            // The clock icon stays visible if either time is positive, even when the other label
            // is hidden.
            this.timeImage.isVisible = item.prepTime > 0 || item.cookTime > 0
        }

        /**
         * Splits minutes into hours and a remainder and joins the two formatted parts. For
         * example, 95 becomes hour_num(1) followed by minute_num(35), 60 gives only the hour part,
         * and 0 or any negative value returns an empty string. It reads viewBinding, so it must
         * only be called while binding.
         */
        private fun calculationTime(t: Int): String {
            val hours = t/60
            val minutes = t%60
            val hoursText =
                if(hours>0) viewBinding.root.context.getString(R.string.hour_num, hours) else ""
            val minuteText =
                if(minutes>0) viewBinding.root.context.getString(R.string.minute_num, minutes)
                else ""
            return "${hoursText}${minuteText}"
        }
    }

    data class IngredientHeaderCell(
        private val servings: Int,
        private val listener: (Int) -> Unit
    ) : ViewBindingKotlinModel<CellRecipeIngredientHeaderBinding>(R.layout.cell_recipe_ingredient_header) {

        /**
         * The buttons send deltas of +1 and -1; the listener decides the new count, and the cell
         * only redraws after the controller rebuilds with it.
         */
        override fun CellRecipeIngredientHeaderBinding.bind() {
            updateState(servings)
            this.buttonAdd.setOnClickListener { listener.invoke(1) }
            this.buttonMinus.setOnClickListener { listener.invoke(-1) }
        }

        /**
         * A count of 0 or less hides the number and both buttons. A count of 1 shows the minus
         * button but disables it, so servings cannot drop below one from this cell.
         */
        private fun updateState(servings: Int) {
            this.viewBinding.textServings.text = servings.toString()
            this.viewBinding.textServings.isVisible = servings > 0
            this.viewBinding.buttonMinus.isVisible = servings > 0
            this.viewBinding.buttonMinus.isEnabled= servings > 1
            this.viewBinding.buttonAdd.isVisible = servings > 0
        }
    }

    data class IngredientCell(
        private val servings: Int,
        private val item: RecipeIngredient
    ) : ViewBindingKotlinModel<CellRecipeIngredientBinding>(R.layout.cell_recipe_ingredient) {
        override fun CellRecipeIngredientBinding.bind() {
            // The formatted quantity and the unit are joined with no separator between them.
            this.textUnit.text = SpannableStringBuilder()
                .append(Utils.formatQuantity(item.quantity))
                .append(item.unit)
            // Trimming removes stray leading and trailing whitespace from the ingredient name.
            this.textName.text = item.name.trim()
        }
    }

    data class NutrientCell(
        private val nutrient: RecipeNutrient,
        val listener: (() -> Unit)
    ) : ViewBindingKotlinModel<CellRecipeNutrientBinding>(R.layout.cell_recipe_nutrient) {
        override fun CellRecipeNutrientBinding.bind() {
            this.energyValue.text = root.context.getString(R.string.value_unit_cal, format(nutrient.energy))
            this.proteinValue.text = root.context.getString(R.string.value_unit_g, format(nutrient.protein))
            this.fatValue.text = root.context.getString(R.string.value_unit_g, format(nutrient.fat))
            this.carbValue.text = root.context.getString(R.string.value_unit_g, format(nutrient.carbohydrate))
            this.moreAction.setOnClickListener{ listener.invoke() }
        }

        /**
         * The pattern "0" prints a whole number using DecimalFormat's default half-even rounding,
         * so 12.5 becomes "12" and 13.5 becomes "14".
         */
        private fun format(d: Double):String{
            val decimalFormat = DecimalFormat("0")
            return decimalFormat.format(d)
        }
    }
    data class CookModeButtonCell(
        val listener: (()->Unit)
    ): ViewBindingKotlinModel<CellRecipeCookModeBinding>(R.layout.cell_recipe_cook_mode) {
        override fun CellRecipeCookModeBinding.bind() {
            this.button.setOnClickListener { listener.invoke() }
        }
    }
    data class StepCell(
        private val item: RecipeStep,
        private val steps: Int,
    ) : ViewBindingKotlinModel<CellRecipeStepBinding>(R.layout.cell_recipe_step) {
        override fun CellRecipeStepBinding.bind() {
            // item.index is zero-based, so index 2 of 5 steps is shown as 3 and 5.
            this.textStepIndex.text = root.context.getString(R.string.recipe_step_index, item.index + 1, steps)
            // The image is hidden when the avatar string is blank, so a recycled view never keeps
            // an older image.
            if (item.avatar.isBlank()) {
                this.avatar.isVisible = false
            } else {
                this.avatar.isVisible = true
                // The suffix check is case-sensitive; a matching URL is decoded as an animated
                // GIF, and anything else is loaded as a still image.
                if(item.avatar.endsWith(".gif")){
                    Glide.with(this.root.context)
                        .asGif()
                        .load(item.avatar)
                        .placeholder(R.drawable.image_placeholder)
                        .into(this.avatar)
                } else {
                    Glide.with(this.root.context)
                        .load(item.avatar)
                        .placeholder(R.drawable.image_placeholder)
                        .into(this.avatar)
                }
            }
            this.textDesc.text = item.content
        }
    }

    /**
     * Callbacks used by the cells above; the login, retry and guide callbacks used in this
     * controller come from ControllerListener.
     */
    interface Listener : ControllerListener {
        fun modifyServingCount(num: Int)
        fun showAllNutrient()

        fun startCookMode()
    }

}
