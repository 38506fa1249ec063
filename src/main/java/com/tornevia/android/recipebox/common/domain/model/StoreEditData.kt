/*
 * Carries a store's editable fields. Here tags are plain strings, not CommonTag objects.
 */
package com.tornevia.android.recipebox.common.domain.model

data class StoreEditData(
    val id: Long = 0,
    val cover: String = "",
    val name: String = "",
    val address: String = "",
    val phone: String = "",
    val rating: Float = 0f,
    val remark: String = "",
    val tags: List<String> = emptyList()
)
