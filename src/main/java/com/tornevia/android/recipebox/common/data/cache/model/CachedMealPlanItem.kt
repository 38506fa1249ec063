package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDate

/**
 * Store id and item id live in the columns sid and custom_food_item_id, so queries must use those
 * names rather than the property names.
 */
@Entity(tableName = "meal_plan_items")
data class CachedMealPlanItem(
    @PrimaryKey
    val id: Long,
    val uid: Long,
    @ColumnInfo(name = "date_at")
    val dateAt: String,
    // The day the item is planned for, kept as the same text as dateAt: getItems orders by it and
    // clearMealPanByDate clears a range of it, while clearMealPlan matches date_at.
    @ColumnInfo(name = "scheduled_for")
    val scheduledFor: String = dateAt,
    val tag: String,
    @ColumnInfo(name = "sid")
    val storeId: Long,
    val storeName: String,
    val storeCover: String,
    @ColumnInfo(name = "custom_food_item_id")
    val itemId: Long,
    val itemName: String,
    val itemCover: String,
    @ColumnInfo(name = "item_type")
    val itemType: Int,
    val rating: Float,
    val remark: String,
    val price: Double,
    val quantity: Double,
    val unit: String,
    val created: String,
) {
    /**
     * Parses dateAt with LocalDate.MIN passed as the fallback and created through
     * parseInstantOrMin. It then rebuilds the store by copying id, cover and name onto a default
     * Store, which leaves any other Store fields at their defaults.
     */
    fun toDomain(): MealPlanItem {
        return MealPlanItem(
            id = id,
            uid = uid,
            dateAt = DateTimeUtils.parseLocalDateOr(dateAt, LocalDate.MIN),
            tag = MealPlanTag.from(tag),
            itemId = itemId,
            itemCover = itemCover,
            itemName = itemName,
            itemType = MealPlanItemType.from(itemType),
            store = Store().copy(
                id = storeId,
                cover = storeCover,
                name = storeName
            ),
            rating = rating,
            price = price,
            remark = remark,
            quantity = quantity,
            unit = unit,
            created = DateTimeUtils.parseInstantOrMin(created),
        )
    }

    companion object {
        fun fromDomain(domain: MealPlanItem): CachedMealPlanItem {
            return CachedMealPlanItem(
                id = domain.id,
                uid = domain.uid,
                dateAt = domain.dateAt.toString(),
                tag = domain.tag.displayName,
                itemId = domain.itemId,
                itemCover = domain.itemCover,
                itemName = domain.itemName,
                itemType = domain.itemType.code,
                storeId = domain.store.id,
                storeCover = domain.store.cover,
                storeName = domain.store.name,
                rating = domain.rating,
                price = domain.price,
                remark = domain.remark,
                quantity = domain.quantity,
                unit = domain.unit,
                created = domain.created.toString(),
            )
        }
    }
}
