/*
 * Immutable store display fields, each defaulting to empty or zero.
 */
package com.tornevia.android.recipebox.store

data class UiStoreDetail(
    val cover: String = "",
    val name: String = "",
    val rating: Float = 0f,
    val address: String = "",
    val phone: String = "",
    val remark: String = "",
    val amount: String = "",
    val tags: List<String> = emptyList(),
) {
    /**
     * Plain Float text: 4.5f gives "4.5", and the default 0f gives "0.0".
     */
    val ratingDesc: String
        get() = "${rating}"
}
