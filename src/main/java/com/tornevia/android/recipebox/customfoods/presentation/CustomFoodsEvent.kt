/*
 * User intents for the custom-foods screen: refresh, delete checked items, enter or leave action
 * mode, toggle an item's check, and set a target item by id.
 */
package com.tornevia.android.recipebox.customfoods.presentation

sealed class CustomFoodsEvent {
    object Refresh: CustomFoodsEvent()
    object DeleteItems: CustomFoodsEvent()
    data class CreateActionMode(val itemId: Long): CustomFoodsEvent()
    object DestroyActionMode: CustomFoodsEvent()
    data class CheckItem(val itemId: Long, val isChecked: Boolean): CustomFoodsEvent()
    data class SetTargetItem(val itemId: Long): CustomFoodsEvent()
}
