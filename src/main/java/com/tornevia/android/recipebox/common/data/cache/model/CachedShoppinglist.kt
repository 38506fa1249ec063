/*
 * Maps shopping lists between the domain Shoppinglist and Room rows in the shoppinglist table.
 * listId and name are stored in the columns id and list_name.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.tornevia.android.recipebox.common.domain.model.Shoppinglist
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

@Entity(tableName = "shoppinglist")
data class CachedShoppinglist(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val listId: Long,
    val uid: Long,
    @ColumnInfo(name = "list_name")
    val name: String,
    val created: String,
    val childrenCount: Int
) {

    companion object {
        /**
         * Copies childrenCount as given rather than counting child rows, and writes created as
         * text with toString.
         */
        fun fromDomain(domainModel: Shoppinglist): CachedShoppinglist {
            return CachedShoppinglist(
                listId = domainModel.id,
                uid = domainModel.uid,
                name = domainModel.name,
                created = domainModel.created.toString(),
                childrenCount = domainModel.childrenCount
            )
        }
    }

    /**
     * Reads created through parseInstantOrMin and returns listId as the domain id.
     */
    fun toDomain(): Shoppinglist =
        Shoppinglist(
            id = listId,
            uid = uid,
            name = name,
            created = DateTimeUtils.parseInstantOrMin(created),
            childrenCount = childrenCount
        )
}
