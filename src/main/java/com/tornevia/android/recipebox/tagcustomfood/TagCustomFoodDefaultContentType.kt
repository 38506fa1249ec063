/*
 * Maps every custom food to a null content type.
 */
package com.tornevia.android.recipebox.tagcustomfood

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal object TagCustomFoodDefaultContentType : (UiCustomFood) -> Any? {
    override fun invoke(item: UiCustomFood) = null
}
