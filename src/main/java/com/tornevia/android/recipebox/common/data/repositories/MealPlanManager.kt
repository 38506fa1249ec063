/*
 * Implements MealPlanRepository by pairing RecipeBoxApi calls with the MealPlanLocalDataSource
 * cache. Methods named request* talk to the server, and the others read or write the cache. Reads
 * are Flows of cached rows for the user id taken from Preferences, so a caller fetches with a
 * request method and then stores the result for those flows to emit. Clears and deletions have
 * separate remote and local methods, and a caller keeps the two in step by invoking both.
 * requestItemLog is the only request method that also writes the cache.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.DateBody
import com.tornevia.android.recipebox.common.data.api.body.IdsBody
import com.tornevia.android.recipebox.common.data.api.body.InsertMealPlanBody
import com.tornevia.android.recipebox.common.data.api.body.InsertMealPlanItemBody
import com.tornevia.android.recipebox.common.data.api.body.UpdateMealPlanItemBody
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMealPlanItemMapper
import com.tornevia.android.recipebox.common.data.cache.MealPlanLocalDataSource
import com.tornevia.android.recipebox.common.data.cache.model.CachedMealPlanItem
import com.tornevia.android.recipebox.common.data.preferences.Preferences
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MealPlanManager @Inject constructor(
    private val api: RecipeBoxApi,
    private val dataSource: MealPlanLocalDataSource,
    private val preferences: Preferences,
    private val apiMealPlanItemMapper: ApiMealPlanItemMapper
) : MealPlanRepository {

    /**
     * Read from Preferences on every access, so each flow is built for the uid current when it is
     * created; a later change of user does not redirect a flow already built.
     */
    private val uid: Long
        get() = preferences.getUid()

    /**
     * Duplicate emissions are dropped before mapping, so an unchanged cache list is not converted
     * to domain objects again.
     */
    override fun getItems(): Flow<List<MealPlanItem>> =
        dataSource.getMealPlanItems(uid).distinctUntilChanged().map { it.map { it.toDomain() } }

    /**
     * A response whose data is null yields an empty list, the same result as a month with no
     * items.
     */
    override suspend fun requestItems(year: Int, month: Int) =
        api.getMealPlanItems(year, month).data?.map { apiMealPlanItemMapper.mapToDomain(it) } ?: listOf()

    /**
     * Only writes the cache; the getItems and getItemLog flows then pick up the new rows.
     */
    override suspend fun storeItems(items: List<MealPlanItem>) {
        dataSource.storeMealPlanItems(items.map(CachedMealPlanItem::fromDomain))
    }

    /**
     * Every item is sent under the one date, formatted by LocalDate.toString as ISO
     * year-month-day, for example 2024-03-07.
     */
    override suspend fun requestInsertItems(dateAt: LocalDate, items: List<MealPlanItemEditData>) {
        api.insertMealPlanItems(
            InsertMealPlanBody(
                date = dateAt.toString(),
                items = items.map {
                    // Rating and price go to the server as tenths: 4.5 becomes 45, and 3.14
                    // becomes 31 because toInt truncates.
                    InsertMealPlanItemBody(
                        storeId = it.storeId,
                        id = it.itemId,
                        type = it.itemType.code,
                        cover = it.itemCover,
                        name = it.itemName,
                        rating = (it.rating * 10).toInt(),
                        remarks = it.remark,
                        price = (it.price * 10).toInt(),
                        quantity = it.quantity,
                        unit = it.unit,
                        tag = it.tag.displayName
                    )
                }
            )
        )
    }

    /**
     * Uses the same tenths scaling as insertion, but does not write the cache, so the caller
     * stores the returned item.
     */
    override suspend fun requestUpdateItem(item: MealPlanItemEditData): MealPlanItem {
        val response = api.updateMealPlanItems(UpdateMealPlanItemBody(
            id = item.id,
            cover = item.itemCover,
            name = item.itemName,
            rating = (item.rating * 10).toInt(),
            price = (item.price * 10).toInt(),
            remark = item.remark,
            quantity = item.quantity,
            unit = item.unit,
            tag = item.tag.displayName
        ))
        // A response without the success flag raises InvalidResponseException instead of mapping
        // its body.
        return if (response.success) {
            apiMealPlanItemMapper.mapToDomain(response.body)
        } else throw InvalidResponseException()
    }

    /**
     * Clears only the cached rows for that date, keyed by the same ISO date string the server
     * receives.
     */
    override suspend fun clearMealPlan(dateAt: LocalDate) {
        dataSource.clearMealPlan(dateAt.toString())
    }

    override suspend fun requestClearMealPlan(dateAt: LocalDate) {
        api.clearMealPlan(DateBody(date = dateAt.toString()))
    }

    /**
     * Removes cached rows only; requestDeleteMealPlanItem deletes the same ids on the server.
     */
    override suspend fun deleteMealPlanItem(ids: List<Long>) {
        dataSource.deleteMealPlanItems(ids)
    }

    override suspend fun requestDeleteMealPlanItem(ids: List<Long>) {
        api.deleteMealPlanItem(IdsBody(ids))
    }

    /**
     * A null data field gives an empty list, which is still stored, so a log that is empty is
     * written to the cache the same way.
     */
    override suspend fun requestItemLog(id: Long, type: MealPlanItemType): List<MealPlanItem> {
        val list = api.getMealPlanItemLog(id, type.code).data
            ?.map { apiMealPlanItemMapper.mapToDomain(it) } ?: listOf()
        // Storing the items and then their log under the type code lets both getItems and
        // getItemLog emit them.
        storeItems(list)
        dataSource.storeItemLog(type.code, list.map(CachedMealPlanItem::fromDomain))
        return list
    }

    /**
     * id is the recipe's or custom food's id, while the cache keeps the log of each meal plan
     * item: this gathers the logs of the user's meal plan items that use it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getItemLog(id: Long, type: MealPlanItemType): Flow<List<MealPlanItem>> =
        dataSource.getMealPlanItems(uid).map { items -> items.filter { it.itemId == id && it.itemType == type.code }.map { it.id } }
            .distinctUntilChanged()
            .flatMapLatest { ids ->
                if (ids.isEmpty()) flowOf(emptyList())
                else combine(ids.map { dataSource.getItemLog(it, type.code) }) { logs -> logs.flatMap { it } }
            }
            .distinctUntilChanged().map { items -> items.map { it.toDomain()} }
}
