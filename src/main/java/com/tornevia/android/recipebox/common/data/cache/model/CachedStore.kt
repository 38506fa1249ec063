/*
 * Converts a store between its Room row in table stores and the domain Store. Fields are copied
 * one to one except created, which is kept as text in column created_at.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

/**
 * The id is a caller-supplied primary key. CachedStoreAggregate uses it as the parent column that
 * store_tags.store_id points to.
 */
@Entity(tableName = "stores")
data class CachedStore(
    @PrimaryKey
    val id: Long,
    val uid: Long,
    val cover: String,
    val name: String,
    val address: String,
    val phone: String,
    val rating: Float,
    val remark: String,
    val logCount: Int,
    val amount: Double,
    @ColumnInfo(name = "created_at")
    val created: String
) {
    /**
     * No tags are passed in here because this row holds none. CachedStoreAggregate adds them
     * afterwards with copy.
     */
    fun toDomain() = Store(
        id = id,
        uid = uid,
        cover = cover,
        name = name,
        address = address,
        phone = phone,
        rating = rating,
        remark = remark,
        logCount = logCount,
        amount = amount,
        created = DateTimeUtils.parseInstantOrMin(created)
    )

    companion object {
        // domain.tags is not carried into this row. CachedStoreAggregate.fromDomain converts those
        // tags into CachedStoreTag rows.
        fun fromDomain(domain: Store) = CachedStore(
            id = domain.id,
            uid = domain.uid,
            cover = domain.cover,
            name = domain.name,
            address = domain.address,
            phone = domain.phone,
            rating = domain.rating,
            remark = domain.remark,
            logCount = domain.logCount,
            amount = domain.amount,
            created = domain.created.toString()
        )
    }
}
