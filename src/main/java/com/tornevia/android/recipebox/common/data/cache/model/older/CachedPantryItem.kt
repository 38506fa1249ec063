/*
 * Converts pantry items between the pantry_item row and PantryItem, turning the nullable purchase
 * and expiry dates into text and back; two Kotlin property names differ from their column names.
 */
package com.tornevia.android.recipebox.common.data.cache.model.older

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDateTime

/**
 * Purchase and expiry dates are kept as ISO text, blank when unknown.
 */
@Entity(tableName = "pantry_item")
data class CachedPantryItem(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val itemId: Long,
    val uid: Long,
    val name: String,
    val quantity: String,
    val unit: String,
    val amount: Int,
    val description: String,
    val category: String,
    val created: String,
    @ColumnInfo(name = "purchaseAt")
    val purchase: String,
    val expires: String,
) {
    /**
     * purchase and expires go through parseLocalDateOrNull, so they can come back null, while
     * created instead falls back to LocalDateTime.MIN.
     */
    fun toDomain() = PantryItem(
        itemId = itemId,
        uid = uid,
        name = name,
        quantity = quantity,
        unit = unit,
        amount = amount,
        description = description,
        category = category,
        created = DateTimeUtils.parse(created) ?: LocalDateTime.MIN,
        purchase = DateTimeUtils.parseLocalDateOrNull(purchase),
        expires = DateTimeUtils.parseLocalDateOrNull(expires)
    )

    companion object {
        // A null purchase or expiry date is written as empty text via orEmpty, so expires = null
        // stores an empty string; itemId and purchase land in the id and purchaseAt columns.
        fun fromDomain(domain: PantryItem) = CachedPantryItem(
            itemId = domain.itemId,
            uid = domain.uid,
            name = domain.name,
            quantity = domain.quantity,
            unit = domain.unit,
            amount = domain.amount,
            description = domain.description,
            category = domain.category,
            created = domain.created.toString(),
            purchase = domain.purchase?.toString().orEmpty(),
            expires = domain.expires?.toString().orEmpty()
        )
    }
}
