/*
 * Event types the editor screen sends to its view model: load an item, pick a category, or save
 * the entered fields.
 */
package com.tornevia.android.recipebox.commonitemeditor.presentation

import com.tornevia.android.recipebox.common.domain.model.CommonItem

sealed class CommonItemEditorEvent {
    data class Initial(val item: CommonItem?) : CommonItemEditorEvent()
    data class Save(val name: String, val quantity: String, val expires: Int) :
        CommonItemEditorEvent()
    data class SelectedCategory(val category: String): CommonItemEditorEvent()

}
