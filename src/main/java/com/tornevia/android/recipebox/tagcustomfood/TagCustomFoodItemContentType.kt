/*
 * Adapts a per-food content type function into an index-based one by looking up the food in items.
 */
package com.tornevia.android.recipebox.tagcustomfood

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal class TagCustomFoodItemContentType(
    private val contentType: (UiCustomFood) -> Any?,
    private val items: List<UiCustomFood>
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
