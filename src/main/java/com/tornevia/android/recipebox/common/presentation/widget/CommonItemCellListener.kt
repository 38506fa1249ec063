/*
 * Callbacks that a CommonItemCell raises, each with the bound CommonItem; check callbacks come
 * only from checkbox changes made after binding.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.common.domain.model.CommonItem

interface CommonItemCellListener {
    fun onClickCommonItemCell(item: CommonItem)
    fun onCheckCommonItemCell(item: CommonItem, isChecked: Boolean)
    fun onClickCommonItemCellTag(item: CommonItem)
    fun onClickCommonItemCellButton(item: CommonItem)
}
