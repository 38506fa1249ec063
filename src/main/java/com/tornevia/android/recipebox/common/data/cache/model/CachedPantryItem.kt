/*
 * Maps pantry items between the domain PantryItem and Room rows in pantry_items, keyed by itemId.
 * Both dates and the creation time are kept as text and parsed back on read.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDate

@Entity(tableName = "pantry_items")
data class CachedPantryItem(
    @PrimaryKey
    val itemId: Long,
    val uid: Long,
    val name: String,
    val quantity: Double,
    val unit: String,
    val description: String,
    val category: String,
    val created: String,
    var purchaseDate: String,
    var expiredDate: String
) {

    companion object {
        /**
         * A missing expiry date is written as empty text through orEmpty, because the column is a
         * non-null String. purchaseDate and created are written with toString.
         */
        fun fromDomain(domainModel: PantryItem) =
            CachedPantryItem(
                itemId = domainModel.itemId,
                uid = domainModel.uid,
                name = domainModel.name,
                quantity = domainModel.quantity,
                unit = domainModel.unit,
                description = domainModel.description,
                category = domainModel.category,
                created = domainModel.created.toString(),
                purchaseDate = domainModel.purchaseDate.toString(),
                expiredDate = domainModel.expiredDate?.toString().orEmpty()
            )
    }

    /**
     * An unparseable purchaseDate reads back with LocalDate.MIN passed as the fallback.
     * expiredDate goes through parseLocalDateOrNull, so the empty text written for a missing
     * expiry date can come back as null.
     */
    fun toDomain(): PantryItem =
        PantryItem(
            itemId = itemId,
            uid = uid,
            name = name,
            quantity = quantity,
            unit = unit,
            description = description,
            category = category,
            purchaseDate = DateTimeUtils.parseLocalDateOr(purchaseDate, LocalDate.MIN),
            expiredDate = DateTimeUtils.parseLocalDateOrNull(expiredDate),
            created = DateTimeUtils.parseInstantOrMin(created)
        )
}
