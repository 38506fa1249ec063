package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity

/**
 * Link between a store and one of its foods. StoreDao.storeRemoveFoods removes these links; the
 * food rows themselves stay.
 */
@Entity(tableName = "store_foods", primaryKeys = ["storeId", "foodId"])
data class CachedStoreFood(
    val storeId: Long,
    val foodId: Long,
)
