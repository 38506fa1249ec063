package com.tornevia.android.recipebox.insertmealplan.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.presentation.widget.MealPlanItemCell

/**
 * The list of an insert tab: one cell a recipe or food that can go into the plan, then the foot
 * cell. The setters only store; the tab calls requestModelBuild once after setting both.
 */
class InsertItemController : EpoxyController() {
    private lateinit var listener: Listener
    private var footLoading: UiFootLoading = UiFootLoading()
    private var items: List<MealPlanItem> = emptyList()

    fun setListenr(listener: Listener) {
        this.listener = listener
    }

    fun setFootLoading(footLoading: UiFootLoading) {
        this.footLoading = footLoading
    }

    fun setItems(items: List<MealPlanItem>) {
        this.items = items
    }

    override fun buildModels() {
        // Ids pair the type with the item id, so a recipe and a food with the same id stay two
        // cells.
        items.forEach { item ->
            MealPlanItemCell(item) { listener.onClickMealPlanItemCell(it) }
                .id("cell_${item.itemType.code}_${item.itemId}")
                .addTo(this)
        }
        EmptyCell().id("cell_empty").addIf(items.isEmpty() && footLoading.empty, this)
        // The foot shows a spinner while a later page loads and the retry button after a failure.
        FootLoadingCell(footLoading) { listener.onRetry() }
            .id("cell_foot")
            .addIf(footLoading.loading || footLoading.failure, this)
    }

    interface Listener {
        fun onRetry()
        fun onClickMealPlanItemCell(item: MealPlanItem)
    }
}
