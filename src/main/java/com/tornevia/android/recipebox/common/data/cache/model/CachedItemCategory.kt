/*
 * Holds a category's numeric id and name as plain cached fields.
 */
package com.tornevia.android.recipebox.common.data.cache.model

data class CachedItemCategory(
    val id: Long,
    val name: String
)
