/*
 * Turns the `footLoading` state and the flat `items` list into Epoxy models for the plan-to-add
 * screen. A footer cell comes first, and only while loading or after a failure. After it, each
 * `UiPlanToAdd` entry becomes a head, subhead, item or spacer cell, chosen by its subtype. The
 * cells never change `items` themselves. Every tap (retry, checking an item, stepping servings,
 * select-all) is passed to `listener`, which must be set before models are built. New `items` are
 * shown only when the owner assigns them again and the controller rebuilds.
 */
package com.tornevia.android.recipebox.addtolist.presentation

import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiPlanToAdd
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.presentation.widget.SpaceCell
import com.tornevia.android.recipebox.databinding.CellPlantoaddItemBinding
import com.tornevia.android.recipebox.databinding.CellPlantoaddSectionHeadBinding
import com.tornevia.android.recipebox.databinding.CellPlantoaddSectionSubheadBinding

class AddToListController : EpoxyController() {
    /**
     * Callbacks fired from the cells; the ids are the `sectionId` and item `id` carried by the
     * `UiPlanToAdd` entries.
     */
    interface Listener {
        fun onRetry()
        fun onCheckItem(sectionId: Int, itemId: Int, isChecked: Boolean)
        /**
         * `minus` and `plus` are step sizes; the head cell always passes 1.
         */
        fun onSectionMinus(sectionId: Int, minus: Int)
        fun onSectionPlus(sectionId: Int, plus: Int)
        fun onSectionCheckAll(sectionId: Int, isCheckedAll: Boolean)
    }

    /**
     * Defaults to loading, so the footer cell shows before any data is assigned.
     */
    var footLoading = UiFootLoading(loading = true)
    /**
     * Read while constructing every `Head`, `SubHead` and `Item` model, so it must be assigned
     * before a build that has any entries.
     */
    lateinit var listener: Listener

    var items : List<UiPlanToAdd> = emptyList()

    override fun buildModels() {
        // The footer is added before all items and is skipped once neither loading nor failed;
        // tapping it calls `onRetry`.
        footLoading.let { foot ->
            FootLoadingCell(
                foot
            ) { listener.onRetry() }
                .id("cell_foot")
                .addIf(foot.failure || foot.loading, this)
        }
        items.forEachIndexed { index, item ->
            when(item){
                is UiPlanToAdd.SectionHead -> {
                    // Ids built from `sectionId` keep a cell's identity across rebuilds, so each
                    // section needs a distinct `sectionId`.
                    Head(item, listener=listener).id("head_${item.sectionId}").addTo(this)
                }
                is UiPlanToAdd.SectionSubHead -> {
                    SubHead(item, listener=listener).id("subhead_${item.sectionId}")
                        .addTo(this)
                }
                is UiPlanToAdd.Item -> {
                    // Combines section and item id, so item ids only need to be unique within
                    // their section.
                    Item(item, listener=listener).id("item_${item.sectionId}_${item.id}")
                        .addTo(this)
                }
                is UiPlanToAdd.SectionSpace -> {
                    // Spacers have no id of their own, so the list index keeps them distinct.
                    SpaceCell(32).id("space_$index").addTo(this)
                }
            }
        }
    }

    private data class Head(private val item: UiPlanToAdd.SectionHead, private val listener: Listener) :
            ViewBindingKotlinModel<CellPlantoaddSectionHeadBinding>(R.layout.cell_plantoadd_section_head) {
        override fun CellPlantoaddSectionHeadBinding.bind() {
            textName.text = item.name
            textCount.text = item.servings.toString()
            // Servings of 0 hides the stepper and count; `isInvisible` still keeps their space.
            // For example, servings 1 disables minus and 100 disables plus, which keeps taps
            // within 1..100.
            val subSectionMode = item.servings > 0
            buttonPlus.isInvisible = !subSectionMode
            buttonMinus.isInvisible = !subSectionMode
            textCount.isInvisible = !subSectionMode
            buttonMinus.isEnabled = item.servings > 1
            buttonPlus.isEnabled = item.servings < 100
            buttonPlus.setOnClickListener{listener.onSectionPlus(item.sectionId, 1)}
            buttonMinus.setOnClickListener{listener.onSectionMinus(item.sectionId, 1)}
        }
    }

    private data class SubHead(private val item: UiPlanToAdd.SectionSubHead, private val listener: Listener) :
        ViewBindingKotlinModel<CellPlantoaddSectionSubheadBinding>(R.layout.cell_plantoadd_section_subhead) {
        override fun CellPlantoaddSectionSubheadBinding.bind() {
            textName.text = item.name
            // The label flips with `checkedAll`, and the tap asks for the opposite of the current
            // state.
            buttonSelect.text = if(item.checkedAll) "取消全选" else "全选"
            buttonSelect.setOnClickListener {
                listener.onSectionCheckAll(item.sectionId, !item.checkedAll)
            }
        }
    }

    private data class Item(private val item: UiPlanToAdd.Item, private val listener: Listener) :
        ViewBindingKotlinModel<CellPlantoaddItemBinding>(R.layout.cell_plantoadd_item) {
        override fun CellPlantoaddItemBinding.bind() {
            // Tapping anywhere on the row toggles the checkbox, and that change reaches
            // `onCheckItem` through the listener set below.
            root.setOnClickListener {
                checkbox.isChecked = !checkbox.isChecked
            }
            // Detached first, so setting the bound state on a recycled view does not report a
            // spurious `onCheckItem`.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = item.checked
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                listener.onCheckItem(item.sectionId, item.id, isChecked)
            }
            val gray = MaterialColors.getColor(root, com.airbnb.viewmodeladapter.R.attr.colorOnSurface)
            // The name, two spaces, then the quantity with its unit in bold, all in the surface
            // text color; e.g. "Flour  200g".
            textName.text = buildSpannedString {
                color(gray) {
                    append(item.name)
                    append("  ")
                    bold { append(item.quantityText + item.unit) }
                }
            }
            textComment.text = item.notes
            // The notes line is hidden entirely when there are no notes, rather than left as an
            // empty gap.
            textComment.isVisible = item.notes.isNotEmpty()
        }
    }
}
