/*
 * Turns the `items` list into Epoxy models in list order: each Chart entry becomes a ChartCell and
 * each Item entry an ItemCell. ChartCell draws four pie charts, one per nutrient, each through a
 * MealPlanSectionPieChart wrapper fed by getChartEntry and a colour list from theme attributes,
 * then writes amount and share text. ItemCell shows a name, caption and image. buildModels reads
 * `items` only when the controller builds, so a new list appears after a rebuild.
 */
package com.tornevia.android.recipebox.mealplansection.presentation

import com.airbnb.epoxy.EpoxyController
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.chart.MealPlanSectionPieChart
import com.tornevia.android.recipebox.common.presentation.model.UiMealPlanSectionItem
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.CellMealplanSectionItemBinding
import com.tornevia.android.recipebox.databinding.CellMealplanSectionStstisticBinding

class MealPlanSectionController :
    EpoxyController() {

    var items = emptyList<UiMealPlanSectionItem>()

    override fun buildModels() {
        // Item ids come from the list position, e.g. index 2 gives "cell_item_2", so Epoxy matches
        // rows by place rather than content; the chart always uses one fixed id.
        items.forEachIndexed { index, item ->
            when (item) {
                is UiMealPlanSectionItem.Chart -> ChartCell(item).id("cell_chart")
                is UiMealPlanSectionItem.Item -> ItemCell(item).id("cell_item_$index")
            }.addTo(this)
        }
    }

    /**
     * As a data class its equality rests on the wrapped item, so an unchanged item yields an equal
     * model.
     */
    private data class ChartCell(private val item: UiMealPlanSectionItem.Chart)
        : ViewBindingKotlinModel<CellMealplanSectionStstisticBinding>(R.layout.cell_mealplan_section_ststistic) {

        /**
         * Each setup call fills its own chart and two text views from the same item and theme
         * colours.
         */
        override fun CellMealplanSectionStstisticBinding.bind() {
            setupEnergy()
            setupProtein()
            setupFat()
            setupCarb()
        }

        /**
         * Colours are resolved from the bound root view's theme on first access inside bind and
         * then kept for this model instance, so they must not be read before a view is bound.
         */
        private val colorBase by lazy { MaterialColors.getColor(viewBinding.root, R.attr.colorChartBase) }
        private val colorEnergy by lazy { MaterialColors.getColor(viewBinding.root, R.attr.colorChartEnergy) }
        private val colorProtein by lazy { MaterialColors.getColor(viewBinding.root, R.attr.colorChartProtein) }
        private val colorFat by lazy { MaterialColors.getColor(viewBinding.root, R.attr.colorChartFat) }
        private val colorCarb by lazy { MaterialColors.getColor(viewBinding.root, R.attr.colorChartCarb) }

        private fun setupEnergy() {
            val pieChart = MealPlanSectionPieChart(
                chart = viewBinding.chartEnergy,
                context = viewBinding.root.context
            )
            // The colour list must match getChartEntry's slices: a positive energy gives two
            // slices coloured energy then base, while zero or less gives one base-coloured slice.
            pieChart.showChart(
                label = "热量",
                data = getChartEntry(item.energy, item.energyPercent),
                colors = item.energy.takeIf { it > 0 }?.let { listOf(colorEnergy, colorBase) } ?: listOf(colorBase)
            )
            // Texts show the raw integers, e.g. energy 450 and percent 30 appear as 450 with its
            // unit and 30 in the share line.
            viewBinding.textEnergy.setText("${item.energy}千卡")
            viewBinding.textEnergyPercent.setText("占全天${item.energyPercent}%")
        }

        private fun setupProtein() {
            val pieChart = MealPlanSectionPieChart(
                chart = viewBinding.chartProtein,
                context = viewBinding.root.context
            )
            pieChart.showChart(
                label = "蛋白质",
                data = getChartEntry(item.protein, item.proteinPercent),
                colors = item.protein.takeIf { it > 0 }?.let { listOf(colorProtein, colorBase) } ?: listOf(colorBase)
            )
            viewBinding.textProtein.setText("${item.protein}克")
            viewBinding.textProteinPercent.setText("占全天${item.proteinPercent}%")
        }

        private fun setupFat() {
            val pieChart = MealPlanSectionPieChart(
                chart = viewBinding.chartFat,
                context = viewBinding.root.context
            )
            pieChart.showChart(
                label = "脂肪",
                data = getChartEntry(item.fat, item.fatPercent),
                colors = item.fat.takeIf { it > 0 }?.let { listOf(colorFat, colorBase) } ?: listOf(colorBase)
            )
            viewBinding.textFat.setText("${item.fat}克")
            viewBinding.textFatPercent.setText("占全天${item.fatPercent}%")
        }

        private fun setupCarb() {
            val pieChart = MealPlanSectionPieChart(
                chart = viewBinding.chartCarb,
                context = viewBinding.root.context
            )
            pieChart.showChart(
                label = "碳水",
                data = getChartEntry(item.carb, item.carbPercent),
                colors = item.carb.takeIf { it > 0 }?.let { listOf(colorCarb, colorBase) } ?: listOf(colorBase)
            )
            viewBinding.textCarb.setText("${item.carb}克")
            viewBinding.textCarbPercent.setText("占全天${item.carbPercent}%")
        }

        // Without a value the chart shows a single full slice.
        private fun getChartEntry(dataValue: Int, percent:Int): List<PieEntry> {
           // The branch tests the amount, not the percent: value 300 with percent 25 gives slices
           // 25f and 75f, and value 300 with percent 0 still gives 0f and 100f. Percent is taken
           // to lie in 0..100 so the remainder slice stays non-negative.
           return if (dataValue > 0) {
               listOf(PieEntry(percent.toFloat()), PieEntry(100f - percent))
           } else {
               listOf(PieEntry(1f))
           }
        }

    }

    private data class ItemCell(private val item: UiMealPlanSectionItem.Item)
        : ViewBindingKotlinModel<CellMealplanSectionItemBinding>(R.layout.cell_mealplan_section_item) {

        override fun CellMealplanSectionItemBinding.bind() {
            // Name and caption are set directly; the image loads from avatar, with the food
            // placeholder drawable passed along for setImage.
            textName.setText(item.name)
            textSubname.setText(item.caption)
            imageView.setImage(item.avatar, root.context.getDrawable(R.drawable.food_placeholder))
        }

    }

}
