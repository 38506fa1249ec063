/*
 * Renders a list of topic cells followed by an optional footer loading cell, built from the items
 * and footLoading fields. The fragment sets those fields and the listener, then calls
 * requestModelBuild. buildModels then emits one Cell per topic, keyed by the topic id, plus the
 * footer cell. Taps on a cell and the footer's retry are both forwarded to the listener.
 */
package com.tornevia.android.recipebox.topicsquare.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.Topic
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.CellTopicBinding

class TopicSquareController : EpoxyController() {

    interface Listener {
        fun onClickCell(item: Topic)
        fun onRetry()
    }

    /**
     * Must be assigned before the first model build, because buildModels and every Cell read it.
     */
    lateinit var listener: Listener

    var items: List<Topic> = emptyList()

    var footLoading: UiFootLoading = UiFootLoading()

    override fun buildModels() {
        items.forEach { item ->
            Cell(item, listener)
                .id("cell_${item.id}")
                .addTo(this)
        }
        FootLoadingCell(cell = footLoading, handleRetry = { listener.onRetry() })
            .id("cell_foot")
            .addIf(footLoading.failure || footLoading.loading, this)
    }

    private data class Cell(
        private val item: Topic,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellTopicBinding>(R.layout.cell_topic) {
        override fun CellTopicBinding.bind() {
            textTitle.text = item.name
            imageAvatar.setImage(item.avatar)
            // Shows the recipe count after a fixed label, for example a count of 12 appears after
            // the label as 12.
            textSubtitle.text = "食谱 ${item.recipeCount}"
            root.setOnClickListener {
                listener.onClickCell(item)
            }
        }

    }
}
