/*
 * Binds an ingredient name to the remove handler as a no-argument callback.
 */
package com.tornevia.android.recipebox.searchrecipebyII

private class RemoveIngredientClick(
    private val onClickRemoveBtn: (String) -> Unit,
    private val ingredient: String
) : () -> Unit {
    override fun invoke() {
        onClickRemoveBtn(ingredient)
    }

}
