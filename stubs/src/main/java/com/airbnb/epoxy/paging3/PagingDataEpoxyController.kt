// Stand-in for epoxy-paging3 (com.airbnb.android:epoxy-paging3), which no registry here serves: PagingDataEpoxyController only.
package com.airbnb.epoxy.paging3

import android.annotation.SuppressLint
import android.os.Handler
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import kotlinx.coroutines.flow.Flow

/**
 * Stand-in for epoxy-paging3's PagingDataEpoxyController, which the registry doesn't serve: an
 * EpoxyController over PagingData. Submitted pages go through an AsyncPagingDataDiffer; each change
 * rebuilds the models, one buildItemModel a loaded item, handed to addModels (where a subclass adds
 * its own cells around them). Binding an item's model reads that item from the differ, which is
 * what makes paging load the pages around it.
 */
abstract class PagingDataEpoxyController<T : Any>(
    modelBuildingHandler: Handler = EpoxyController.defaultModelBuildingHandler,
    diffingHandler: Handler = EpoxyController.defaultDiffingHandler,
    itemDiffCallback: DiffUtil.ItemCallback<T> = defaultItemDiffCallback()
) : EpoxyController(modelBuildingHandler, diffingHandler) {

    private val differ = AsyncPagingDataDiffer(
        diffCallback = itemDiffCallback,
        updateCallback = object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = requestModelBuild()
            override fun onRemoved(position: Int, count: Int) = requestModelBuild()
            override fun onMoved(fromPosition: Int, toPosition: Int) = requestModelBuild()
            override fun onChanged(position: Int, count: Int, payload: Any?) = requestModelBuild()
        }
    )

    /**
     * The item models of the last build, by item position; addModels may put other cells around
     * them, so a bound model is looked up here to find its item.
     */
    private var itemModels: List<EpoxyModel<*>> = emptyList()

    val loadStateFlow: Flow<CombinedLoadStates> get() = differ.loadStateFlow

    final override fun buildModels() {
        val items = differ.snapshot()
        val models = items.mapIndexed { position, item -> buildItemModel(position, item) }
        itemModels = models
        addModels(models)
    }

    /**
     * Adds the item models; override to add cells before or after them.
     */
    open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }

    /**
     * The model of the item at currentPosition; item is null for a placeholder.
     */
    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?
    ) {
        val index = itemModels.indexOfFirst { it === boundModel }
        if (index in 0 until differ.itemCount) {
            differ.getItem(index)
        }
    }

    suspend fun submitData(pagingData: PagingData<T>) {
        differ.submitData(pagingData)
    }

    fun refresh() {
        differ.refresh()
    }

    fun retry() {
        differ.retry()
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        differ.addLoadStateListener(listener)
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> defaultItemDiffCallback(): DiffUtil.ItemCallback<T> =
            object : DiffUtil.ItemCallback<Any>() {
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                    oldItem == newItem

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                    oldItem == newItem
            } as DiffUtil.ItemCallback<T>
    }
}
