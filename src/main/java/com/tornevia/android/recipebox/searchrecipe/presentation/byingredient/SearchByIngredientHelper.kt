/*
 * Help dialog that gives its base class a bundled HTML asset path and a fixed title.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient

import com.tornevia.android.recipebox.helper.HelperDialog

class SearchByIngredientHelper : HelperDialog() {
    override val fileSrc: String = "file:///android_asset/searchbyingredient_helper.html"
    override val title: String = "帮助"
}
