/*
 * Rename screen state: loading and success flags, an Event-wrapped failure, and the entered name.
 */
package com.tornevia.android.recipebox.collectionrename.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class CollectionRenameViewState(
    val loading : Boolean = false,
    val success : Boolean = false,
    val failure : Event<Throwable>? = null,
    //ui data
    val name : String = "",
)
