package com.tornevia.android.recipebox.common.data.cache.model

import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

data class CachedCommonItem(
    val id: Long,
    val uid: Long,
    val name: String,
    val quantity: String,
    val category: String,
    val expires: Int,
    val created: String
) {
    /**
     * When DateTimeUtils.parse returns null for created, this throws MappingException instead of
     * building a CommonItem.
     */
    fun toDomain(): CommonItem {
        return CommonItem(
            id, uid, name, quantity, category, expires,
            DateTimeUtils.parse(created) ?: throw MappingException("CachedCommonItem_created is invalid")
        )
    }

    companion object {
        fun fromDomain(domain: CommonItem): CachedCommonItem {
            return CachedCommonItem(
                domain.id, domain.uid, domain.name, domain.quantity, domain.category, domain.expires,
                domain.created.toString()
            )
        }
    }
}
