/*
 * Pairs a collection with whether the list shows it as selected.
 */
package com.tornevia.android.recipebox.ui.collectionlist

import com.tornevia.android.recipebox.data.model.RecipeCollection

data class UICollection(
    val item: RecipeCollection,
    var isChecked: Boolean = false
)
