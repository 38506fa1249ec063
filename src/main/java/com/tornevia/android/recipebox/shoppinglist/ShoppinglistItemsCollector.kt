/*
 * Lets a flow of shopping lists be collected straight into the view model, passing each emitted
 * value, null included, to onNewData.
 */
package com.tornevia.android.recipebox.shoppinglist

import com.tornevia.android.recipebox.common.domain.model.ShoppinglistWithItems
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppinglistItemsCollector(private val viewModel: ShoppinglistViewModel) :
    FlowCollector<ShoppinglistWithItems?> {
    override suspend fun emit(value: ShoppinglistWithItems?) {
        viewModel.onNewData(value)
    }

}
