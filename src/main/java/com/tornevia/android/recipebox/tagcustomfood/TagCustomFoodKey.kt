/*
 * Builds a string key by prefixing the food id, so id 42 gives item_42.
 */
package com.tornevia.android.recipebox.tagcustomfood

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal object TagCustomFoodKey : (UiCustomFood) -> String {
    override fun invoke(item: UiCustomFood) = "item_${item.id}"
}
