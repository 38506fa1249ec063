/*
 * Builds the day plan screen as an Epoxy list from two properties: a page state and the day data.
 * Assigning data always requests a model rebuild. Assigning pageState requests one only when the
 * value changes to a login, failure, not-found or permission state, so a change to any other state
 * shows up on the next rebuild, such as the next data assignment. For those four states
 * buildModels shows a single page-state cell. Otherwise it shows an energy summary card, then a
 * header and recipe carousel for each day that has recipes, and taps are forwarded to the
 * Listener.
 */
package com.tornevia.android.recipebox.ui.dayplan

import android.content.Context
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.CellDayEnergyBinding
import com.tornevia.android.recipebox.databinding.CellDayPlanEmptyBinding
import com.tornevia.android.recipebox.databinding.CellDayRecipesBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.ui.cell.RecipeCell2
import com.tornevia.android.recipebox.ui.cell.RecipeCellListener
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import kotlin.math.abs

class DayPlanController(
    val listener: Listener,
    val context: Context
) : EpoxyController() {

    /**
     * Callbacks raised by the cells. setBMR and setTDEE come from taps on the card's BMR and
     * recommended values, and showNutrientDetail comes from a day header's energy text or button.
     */
    interface Listener : ControllerListener, RecipeCellListener {
        fun setBMR()
        fun setTDEE()

        fun showNutrientDetail(data: UIWeekDay)
    }

    /**
     * Fixed ids let Epoxy treat the state cell and the empty cell as the same model across
     * rebuilds.
     */
    private object CellIds {
        const val PAGE_STATE_CELL = "cell_page_state"
        const val EMPTY_CELL = "cell_empty"
    }

    var data = DayPlanViewModel.UIData()
        set(value) {
            field = value
            requestModelBuild()
        }

    var pageState: PageState = PageState.Empty()
        set(value) {
            // Repeating an equal state does nothing, so it causes no redundant rebuild.
            if (field != value) {
                field = value
                when (value) {
                    is PageState.NeedLogin,
                    is PageState.Failure,
                    is PageState.NotFound,
                    is PageState.NeedPermission -> requestModelBuild()
                    else -> {}
                }
            }
        }


    override fun buildModels() {
        // Only login and failure cells get a tap action; not-found and permission cells show an
        // image and have no handler.
        when (pageState) {
            is PageState.NeedLogin -> PageStateCell(
                pageState
            ) { listener.showLoginPage() }.id(CellIds.PAGE_STATE_CELL).addTo(this)
            is PageState.Failure -> PageStateCell(
                pageState
            ) { listener.doRetry() }.id(CellIds.PAGE_STATE_CELL).addTo(this)
            is PageState.NotFound,
            is PageState.NeedPermission -> PageStateCell(
                pageState,
                needImage = true
            ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            else -> {
                // Every state outside the four handled above, including the initial Empty, lands
                // here, so the card always comes before the day sections.
                CardCell(
                    energy = data.top, { listener.setBMR() }, { listener.setTDEE() }
                ).id("cell_card").addTo(this)
                setupItems()
            }
        }
    }

    private fun setupItems() {
        data.items.forEach { dayData ->
            if (dayData.items.isNotEmpty()) {
                // Header and carousel ids come from the day title, so titles must be unique within
                // data.items to keep Epoxy ids distinct.
                ItemCell(day = dayData, listener = listener).id("head_${dayData.title}").addTo(this)
                // Showing 1.9 cards per screen leaves the next card partly visible.
                CarouselModel_()
                    .numViewsToShowOnScreen(1.9f)
                    .id("carousel_${dayData.title}")
                    .paddingDp(8)
                    .models(
                        dayData.items.map {
                            // The calorie label stays blank unless energy is positive, e.g. 350 is
                            // formatted into value_unit_cal as "350".
                            RecipeCell2(
                                it.avatar,
                                it.name,
                                if (it.getEnergyInt() > 0) context.getString(
                                    R.string.value_unit_cal,
                                    it.getEnergyInt().toString()
                                ) else "",
                                it,
                                listener
                            ).id("cell_${it.primaryId}")
                        }
                    )
                    .addTo(this)
            }
        }
        // The empty cell appears only when there are no days at all; days that all lack recipes
        // leave just the card.
        if(data.items.isEmpty()){
            EmptyCell().id(CellIds.EMPTY_CELL)
                .addTo(this)
        }
    }

    private data class CardCell(
        private val energy: DayEnergy,
        private val brmHandler: () -> Unit,
        private val tdeeHandler: () -> Unit,
    ) : ViewBindingKotlinModel<CellDayEnergyBinding>(R.layout.cell_day_energy) {
        override fun CellDayEnergyBinding.bind() {
            // A BMR of zero or less shows the prompt string instead of a number.
            bmrValue.text = if(energy.bmr > 0) energy.bmr.toString() else root.context.getString(R.string.setting_now)
            bmrValue.setOnClickListener { brmHandler() }
            recommendValue.setOnClickListener { tdeeHandler() }
            recommendValue.text = energy.recommendEnergy.toString()
            recipeValue.text = energy.recipesEnergy.toString()
            // A negative gap is shown as its absolute value in the error colour, e.g. -300 shows
            // "300"; zero or positive uses the primary colour.
            if(energy.getEnergyGap() < 0){
                textGap.text = root.context.getString(R.string.more_than_recommend)
                gapValue.setTextColor(MaterialColors.getColor(root, R.attr.colorError))
                gapValue.text = abs(energy.getEnergyGap()).toString()
            }
            else{
                textGap.text = root.context.getString(R.string.less_than_recommend)
                gapValue.setTextColor(MaterialColors.getColor(root, R.attr.colorPrimary))
                gapValue.text = energy.getEnergyGap().toString()
            }
        }

    }

    private class EmptyCell :
        ViewBindingKotlinModel<CellDayPlanEmptyBinding>(R.layout.cell_day_plan_empty) {
        override fun CellDayPlanEmptyBinding.bind() {

        }
    }

    private data class ItemCell(
        private val day: UIWeekDay,
        private val listener: Listener,
    ) : ViewBindingKotlinModel<CellDayRecipesBinding>(R.layout.cell_day_recipes) {
        /**
         * The energy text and the button open the same nutrient detail for this day.
         */
        override fun CellDayRecipesBinding.bind() {
            textLabel.text = day.title
            textEnergy.text = if (day.energy > 0) root.context.getString(
                R.string.value_unit_cal,
                day.energy.toString()
            ) else ""
            textEnergy.setOnClickListener { listener.showNutrientDetail(day) }
            button.setOnClickListener {
                listener.showNutrientDetail(day)
            }
        }
    }
}
