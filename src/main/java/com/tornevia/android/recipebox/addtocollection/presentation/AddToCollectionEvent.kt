/*
 * Lists the inputs the dialog sends to AddToCollectionViewModel, from its initial setup through
 * retry, checking, saving and creating.
 */
package com.tornevia.android.recipebox.addtocollection.presentation

import com.tornevia.android.recipebox.common.presentation.model.UiCheckableRecipeCollection

sealed class AddToCollectionEvent {
    /**
     * isFirst tells the view model whether this is a fresh start or a recreation.
     */
    data class Initial(val recipeIds: List<Long>, val exclusiveCollectionIds: List<Long>, val isFirst: Boolean): AddToCollectionEvent()
    object Retry: AddToCollectionEvent()
    data class CheckItem(val item: UiCheckableRecipeCollection, val isChecked: Boolean): AddToCollectionEvent()
    object Save: AddToCollectionEvent()
    data class Create(val name: String): AddToCollectionEvent()
}
