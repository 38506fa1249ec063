/*
 * Turns a list of week days into an Epoxy list. Each day gets a header row, and a day with recipes
 * also gets a horizontal carousel of recipe cells. Setting items rebuilds the models. Header taps
 * and recipe-cell events both go to one Listener, which extends RecipeCellListener.
 */
package com.tornevia.android.recipebox.ui.plan

import android.content.Context
import android.view.View
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.CellWeekPlanHeadBinding
import com.tornevia.android.recipebox.ui.cell.RecipeCell2
import com.tornevia.android.recipebox.ui.cell.RecipeCellListener
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.ui.dayplan.UIWeekDay

class WeekController(
    val listener: Listener,
    val context: Context,
) : EpoxyController() {
    /**
     * Each assignment replaces the whole list and schedules a rebuild. Changing the contents of
     * the old list does not.
     */
    var items: List<UIWeekDay> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Header and carousel IDs come from the day's position. For example, days [A with 3
        // recipes, B empty] give head_0, carousel_0 with three cells, then head_1. Cell IDs use
        // each recipe's primaryId.
        items.forEachIndexed { index, item ->
            HeadCell(item, item.items.size){it, b ->
                listener.onClickHead(it, b)
            }.id("head_$index")
                .addTo(this)

            // An empty day gets only its header, and that header shows a divider in place of the
            // carousel.
            if (item.items.isNotEmpty()) {
                val innerModels = item.items.map { recipe ->
                    RecipeCell2(
                        recipe.avatar,
                        recipe.name,
                        recipe.tags,
                        recipe,
                        listener
                    ).id("cell_${recipe.primaryId}")
                }

                CarouselModel_()
                    .numViewsToShowOnScreen(1.9f)
                    .id("carousel_$index")
                    .paddingDp(8)
                    .models(innerModels)
                    .addTo(this)
            }
        }
    }

    data class HeadCell(
        private val item: UIWeekDay,
        private val childrenCount: Int,
        val listener: (UIWeekDay, isAction: Boolean) -> Unit
    ) : ViewBindingKotlinModel<CellWeekPlanHeadBinding>(R.layout.cell_week_plan_head) {
        /**
         * The title is drawn in the on-surface color when the day has recipes and in the secondary
         * text color when it is empty.
         */
        override fun CellWeekPlanHeadBinding.bind() {
            val primaryColor = MaterialColors.getColor(
                root, R.attr.colorOnSurface,
            )
            val secondaryColor = MaterialColors.getColor(
                root, android.R.attr.textColorSecondary,
            )
            textView.text = item.title
            if(childrenCount > 0) {
                textView.setTextColor(primaryColor)
            } else {
                textView.setTextColor(secondaryColor)
            }

            iconToday.visibility = if(item.isToday) View.VISIBLE else View.GONE

            dividerLine.root.visibility = if(childrenCount > 0) View.GONE else View.VISIBLE

            // Tapping the row passes isAction false and tapping the action button passes true, so
            // one callback handles both.
            root.setOnClickListener {
                listener(item, false)
            }

            buttonAction.setOnClickListener {
                listener(item, true)
            }
        }

        /**
         * The header always takes the full row width in a grid.
         */
        override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
            return totalSpanCount
        }
    }

    interface Listener: RecipeCellListener {
        fun onClickHead(item: UIWeekDay, isAction: Boolean)
    }
}
