/*
 * Events for an initial load by list id, a refresh, checking or unchecking an item, and saving
 * under a name.
 */
package com.tornevia.android.recipebox.createshoppinglistitem.presentation

sealed class CHIEvent {
    data class Initial(val listId: Long): CHIEvent()
    object Refresh : CHIEvent()
    data class CheckItem(val itemId: Long, val isChecked: Boolean) : CHIEvent()
    data class Save(val name: String) : CHIEvent()
}
