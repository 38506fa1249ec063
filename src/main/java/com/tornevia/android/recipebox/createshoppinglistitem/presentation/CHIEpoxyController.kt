/*
 * Builds an Epoxy list of a fixed section header, one item cell per entry with its checked flag,
 * and a footer shown only while loading or after a failure. The caller sets the public fields
 * before each rebuild.
 */
package com.tornevia.android.recipebox.createshoppinglistitem.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.widget.CommonItemCell
import com.tornevia.android.recipebox.common.presentation.widget.CommonItemCellListener
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.presentation.widget.SectionHeadCell

class CHIEpoxyController : EpoxyController() {
    interface Listener: CommonItemCellListener {
        fun onRetry()
    }
    /**
     * Must be set before the first build, because every item cell and the footer's retry action
     * use it.
     */
    lateinit var listener: Listener
    var checkedIds: Set<Long> = emptySet()
    var items: List<CommonItem> = emptyList()
    var footLoading = UiFootLoading()

    override fun buildModels() {
        SectionHeadCell("常用物品").id("section_head").addTo(this)

        items.forEach {
            val isChecked = checkedIds.contains(it.id)
            // Each cell's Epoxy id comes from the item id, so item 42 becomes cell_42.
            CommonItemCell(it, isChecked, listener).id("cell_${it.id}").addTo(this)
        }
        FootLoadingCell(
            footLoading,
            { listener.onRetry() }
        ).id("foot_loading_cell").addIf(
            footLoading.failure || footLoading.loading,
            this
        )
    }
}
