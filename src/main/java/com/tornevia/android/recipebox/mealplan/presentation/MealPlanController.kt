/*
 * Builds the meal plan screen's Epoxy list from three plain properties (head, items, loading) and
 * forwards taps to a Listener. The daily-statistic header is always first, followed by an
 * empty-state cell when there are no items, a retry footer only after a failed load, and then one
 * cell per entry in items. Setting the properties does not rebuild anything by itself, and
 * listener must be assigned before buildModels runs.
 */
package com.tornevia.android.recipebox.mealplan.presentation

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import com.airbnb.epoxy.EpoxyController
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.chart.DailyStatisticPieChart
import com.tornevia.android.recipebox.common.presentation.model.UiDailyStatistic
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiMealPlan
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.presentation.widget.MealPlanItemCell
import com.tornevia.android.recipebox.databinding.CellMealplanEmptyBinding
import com.tornevia.android.recipebox.databinding.CellMealplanSectionheadBinding
import com.tornevia.android.recipebox.databinding.CellMealplanStstisticBinding
import kotlin.math.abs

class MealPlanController : EpoxyController() {

    /**
     * lateinit, so buildModels fails with an uninitialized-property error if it runs before this
     * is set; every cell sends its taps here.
     */
    lateinit var listener: Listener

    /**
     * buildModels reads only the failure flag of this value, to decide whether the retry footer is
     * shown.
     */
    var loading: UiFootLoading = UiFootLoading(false, false, true)
    var items: List<UiMealPlan> = emptyList()

    var head: UiDailyStatistic = UiDailyStatistic()

    /**
     * The fixed ids and the per-entry ids let Epoxy match models between rebuilds, so each id must
     * be unique within one build.
     */
    override fun buildModels() {
        HeadCell(head, listener).id("cell_head").addTo(this)
        EmptyCell().id("cell_empty").addIf(items.isEmpty(), this)
        // With loading.failure false the footer is left out entirely, so the retry button appears
        // only after a failed load.
        FootLoadingCell(loading) { listener.retry() }
            .id("cell_foot")
            .addIf(loading.failure, this)
        // The when is an expression: both branches yield a model, and the single addTo after it
        // adds whichever one was built. The "cell_" and "taghead_" prefixes keep item ids and
        // section codes from colliding.
        items.forEach {
            when (it) {
                is UiMealPlan.Item -> {
                    MealPlanItemCell(it.item) { item ->
                        listener.onClickItemCell(item)
                    }.id("cell_${it.item.id}")
                }
                is UiMealPlan.SectionHead -> {
                    // Despite the parameter name, the callback receives the whole section head,
                    // not only its tag.
                    SectionHeadCell(it) { tag ->
                        listener.onClickSectionHead(tag)
                    }.id("taghead_${it.tag.code}")
                }
            }.addTo(this)
        }
    }

    /**
     * Being a data class gives the model value equality over item and listener.
     */
    private data class HeadCell(
        private val item: UiDailyStatistic,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellMealplanStstisticBinding>(R.layout.cell_mealplan_ststistic) {
        override fun CellMealplanStstisticBinding.bind() {
            // The title names the statistic mode, choosing automatic or manual text from
            // item.auto.
            textTitle.text = "营养成分(${if (item.auto) "自动" else "手动"})"
            buttonEditNutrient.setOnClickListener {
                listener.onClickStatisticEditButton()
            }
            buttonBmr.setOnClickListener {
                listener.onClickBMR()
            }
            // Tapping the actual energy opens the same editor as the nutrient button, while the
            // target energy has its own callback.
            textActualEnergy.setOnClickListener {
                listener.onClickStatisticEditButton()
            }
            textTargetEnergy.setOnClickListener {
                listener.onClickStatisticEnergyEditButton()
            }
            val colorOnSurface =
                MaterialColors.getColor(root, com.google.android.material.R.attr.colorOnSurface)
            val colorOnSurfaceVariant =
                MaterialColors.getColor(root, com.google.android.material.R.attr.colorOnSurfaceVariant)
            val colorError = MaterialColors.getColor(root, com.google.android.material.R.attr.colorError)
            legendProtein.text = "${item.protein}克"
            // start records the length before each append, so the label takes colorOnSurface and
            // the percentage takes colorOnSurfaceVariant. SpannedString freezes the builder into
            // an immutable copy.
            legendProteinPercent.text = SpannedString(SpannableStringBuilder().apply {
                var start = length
                append("蛋白质  ")
                setSpan(ForegroundColorSpan(colorOnSurface), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                start = length
                append("${item.proteinPercent}%")
                setSpan(ForegroundColorSpan(colorOnSurfaceVariant), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
            legendFat.text = "${item.fat}克"
            legendFatPercent.text = SpannedString(SpannableStringBuilder().apply {
                var start = length
                append("脂肪  ")
                setSpan(ForegroundColorSpan(colorOnSurface), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                start = length
                append("${item.fatPercent}%")
                setSpan(ForegroundColorSpan(colorOnSurfaceVariant), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
            legendCarb.text = "${item.carb}克"
            legendCarbPercent.text = SpannedString(SpannableStringBuilder().apply {
                var start = length
                append("碳水  ")
                setSpan(ForegroundColorSpan(colorOnSurface), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                start = length
                append("${item.carbPercent}%")
                setSpan(ForegroundColorSpan(colorOnSurfaceVariant), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
            textActualEnergy.text = "${item.actualEnergy}"
            textTargetEnergy.text = "${item.targetEnergy}"
            // Only the magnitude is shown here, and the label and colour carry the sign. For
            // example, -150 shows "150" in the error colour with the over-eaten label, 200 shows
            // "200" with the remaining label, and 0 counts as remaining.
            textEnergyDifference.text = "${abs(item.energyDifference)}"
            if (item.energyDifference >= 0) {
                textEnergyDifference.setTextColor(colorOnSurface)
                labelEnergyDifference.text = "还可以吃"
            } else {
                textEnergyDifference.setTextColor(colorError)
                labelEnergyDifference.text = "多吃了"
            }
            // Without any nutrient amounts, show three equal placeholder slices
            val chartData = if (item.protein == 0 && item.fat == 0 && item.carb == 0) {
                listOf(
                    PieEntry(1f),
                    PieEntry(1f),
                    PieEntry(1f)
                )
            } else {
                // The slices follow the legend order of protein, fat and carbohydrate, and their
                // labels are blank, so the legend text above names them.
                listOf(
                    PieEntry(item.protein.toFloat(), ""),
                    PieEntry(item.fat.toFloat(), ""),
                    PieEntry(item.carb.toFloat(), "")
                )
            }
            // Each bind wraps the bound chart view in a new DailyStatisticPieChart and redraws it
            // with the chosen entries.
            DailyStatisticPieChart(chart, root.context).showChart(chartData)
        }
    }

    private class EmptyCell : ViewBindingKotlinModel<CellMealplanEmptyBinding>(R.layout.cell_mealplan_empty) {
        override fun CellMealplanEmptyBinding.bind() {
            // Index 3 is the middle of the three spaces, so the icon has one blank on each side.
            val text = SpannableString("点击   添加食谱/食物")
            val addImg =
                root.context.getDrawable(R.drawable.ic_baseline_add_circle_24)
                    ?.apply {
                        // The icon gets a square size, with bounds taken from its intrinsic width,
                        // and is tinted with the theme's primary colour.
                        setBounds(0, 0, intrinsicWidth, intrinsicWidth)
                        setTint(MaterialColors.getColor(root, com.google.android.material.R.attr.colorPrimary))
                    }
            // Put the add icon into the blank after the first two characters
            text.setSpan(
                ImageSpan(addImg!!, DynamicDrawableSpan.ALIGN_BOTTOM),
                3,
                4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView.text = text
        }
    }

    /**
     * Only the energy button reacts to taps, and it passes the whole section head to the callback.
     */
    private data class SectionHeadCell(
        private val item: UiMealPlan.SectionHead,
        private val callback: (UiMealPlan.SectionHead) -> Unit
    ) : ViewBindingKotlinModel<CellMealplanSectionheadBinding>(R.layout.cell_mealplan_sectionhead) {
        override fun CellMealplanSectionheadBinding.bind() {
            textName.text = item.tag.name
            buttonEnergy.text = item.energy
            buttonEnergy.setOnClickListener {
                callback(item)
            }
        }
    }

    /**
     * onClickStatisticEditButton is fired from two views in the header, both the edit button and
     * the actual-energy text.
     */
    interface Listener {
        fun onClickItemCell(item: MealPlanItem)
        fun onClickSectionHead(tag: UiMealPlan.SectionHead)
        fun retry()
        fun onClickBMR()
        fun onClickStatisticEditButton()
        fun onClickStatisticEnergyEditButton()
    }
}
