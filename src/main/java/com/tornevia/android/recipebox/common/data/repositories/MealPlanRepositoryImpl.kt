/*
 * Serves meal plan items and daily statistics by pairing a remote API with a local cache, both
 * keyed by dates in LocalDate.toString form and, for reads, by the user id held in preferences.
 * Methods named get return cache-backed flows, while store, delete and clear methods write to the
 * cache. Methods named request call the API and return mapped domain values without touching the
 * cache, so callers must store fetched results themselves. Every API call routes failures through
 * handle, which logs the user out on an unauthorized error before the exception is rethrown.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.DateBody
import com.tornevia.android.recipebox.common.data.api.body.IdBody
import com.tornevia.android.recipebox.common.data.api.body.older.InsertMealPlanBody
import com.tornevia.android.recipebox.common.data.api.body.older.InsertMealPlanItemBody
import com.tornevia.android.recipebox.common.data.api.body.UpdateDailyStatisticBody
import com.tornevia.android.recipebox.common.data.api.body.older.UpdateMealPlanItemBody
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiDailyStatisticMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.older.ApiMealPlanItemMapper
import com.tornevia.android.recipebox.common.data.cache.Cache
import com.tornevia.android.recipebox.common.data.cache.model.CachedDailyStatistic
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedMealPlanItem
import com.tornevia.android.recipebox.common.data.preferences.older.Preferences
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.UnauthorizedException
import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.domain.model.mealplan.InsertMealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class MealPlanRepositoryImpl @Inject constructor(
    private val api: RecipeBoxApi,
    private val cache: Cache,
    internal val preferences: Preferences,
    private val apiMealPlanItemMapper: ApiMealPlanItemMapper,
    private val apiDailyStatisticMapper: ApiDailyStatisticMapper,
) : MealPlanRepository {

    /**
     * The uid is read once, when the flow is built. Null cache emissions are dropped, and
     * distinctUntilChanged compares the cached lists before mapping, so an unchanged list is not
     * converted to domain objects again.
     */
    override fun getItems(dateAt: LocalDate): Flow<List<MealPlanItem>> {
        return cache.getMealPlan(this.uid, dateAt.toString())
            .filterNotNull()
            .distinctUntilChanged()
            .map { items ->
                items.map { item -> item.toDomain() }
            }
    }

    /**
     * A response with success false throws NoDataException inside the try. That exception is
     * caught by the same block and passes through handle before it is rethrown.
     */
    override suspend fun requestItems(dateAt: LocalDate): List<MealPlanItem> {
        return try {
            val result = api.getMealPlan(DateBody(dateAt.toString()))
            if (result.success) {
                result.body.map { apiMealPlanItemMapper.mapToDomain(it) }
            } else throw NoDataException()
        } catch (throwable: Exception) {
            throw throwable.handle()
        }
    }

    /**
     * Items are converted one by one to the cached form. Nothing for the date is cleared first;
     * use clearMealPlan for that.
     */
    override suspend fun storeItems(items: List<MealPlanItem>) {
        cache.storeMealPlanItems(items.map {
            CachedMealPlanItem.fromDomain(it)
        })
    }

    /**
     * The item type is sent as its code and the tag as its enum name. The API response is ignored,
     * so this only fails by throwing.
     */
    override suspend fun requestInsertItems(dateAt: LocalDate, items: List<InsertMealPlanItem>) {
        try {
            val body = InsertMealPlanBody(
                dateAt = dateAt.toString(),
                items = items.map {
                    InsertMealPlanItemBody(
                        id = it.itemId,
                        type = it.itemType.code,
                        quantity = it.quantity,
                        unit = it.unit,
                        tag = it.tag.name
                    )
                }
            )
            api.insertMealPlanItems(body)
        } catch (throwable: Exception) {
            throw throwable.handle()
        }
    }

    /**
     * Only the date string is passed to the cache here, while getItems also passes the uid.
     */
    override suspend fun clearMealPlan(dateAt: LocalDate) {
        cache.clearMealPlan(dateAt.toString())
    }

    override suspend fun requestClearMealPlan(dateAt: LocalDate) {
        try {
            api.clearMealPlan(DateBody(dateAt.toString()))
        } catch (throwable: Exception) {
            throw throwable.handle()
        }
    }

    /**
     * The single id is wrapped in a one-element list for the cache's batch delete.
     */
    override suspend fun deleteMealPlanItem(id: Long) {
        cache.deleteMealPlanItems(listOf(id))
    }

    override suspend fun requestDeleteMealPlanItem(id: Long) {
        try {
            api.deleteMealPlanItem(IdBody(id))
        } catch (throwable: Exception) {
            throw throwable.handle()
        }
    }

    /**
     * The energy and macro values are sent exactly as the item carries them; nothing is recomputed
     * here.
     */
    override suspend fun requestUpdateMealPlanItem(item: MealPlanItem) {
        try {
            val body = UpdateMealPlanItemBody(
                id = item.id,
                dateAt = item.dateAt.toString(),
                quantity = item.quantity,
                energy = item.energy,
                protein = item.protein,
                fat = item.fat,
                carb = item.carb
            )
            api.updateMealPlanItem(body)
        } catch (throwable: Exception) {
            throw throwable.handle()
        }
    }

    /**
     * A null cache emission becomes a placeholder statistic with id 0, zeroed intake and macro
     * fields, and the final flag true. Its target energy comes from preferences. Because
     * distinctUntilChanged runs before map, a run of nulls yields one placeholder, and the uid and
     * target energy are read when that emission is mapped.
     */
    override fun getDailyStatistic(dateAt: LocalDate): Flow<DailyStatistic> {
        return cache.getDailyStatistic(this.uid, dateAt.toString())
            .distinctUntilChanged()
            .map {
            it?.toDomain() ?: DailyStatistic(
                0,
                this.uid,
                dateAt,
                0,
                preferences.targetEnergy,
                0,
                0,
                0,
                0,
                true
            )
        }
    }

    /**
     * Unlike requestItems, an unsuccessful response returns null instead of throwing. On success,
     * a missing body fails the non-null assertion, and that failure also goes through handle.
     */
    override suspend fun requestDailyStatistic(dateAt: LocalDate): DailyStatistic? =
        try {
            val result = api.getDailyStatistic(DateBody(dateAt.toString()))
            if (result.success) {
                return apiDailyStatisticMapper.mapToDomain(result.body!!)
            } else null
        } catch (throwable: Exception) {
            throw throwable.handle()
        }

    override suspend fun storeDailyStatistic(item: DailyStatistic) {
        cache.storeDailyStatistic(CachedDailyStatistic.fromDomain(item))
    }

    override suspend fun deleteDailyStatistic(dateAt: LocalDate) {
        cache.deleteDailyStatistic(this.uid, dateAt.toString())
    }

    /**
     * The sync argument is forwarded as syncTargetEnergy. An unsuccessful response throws
     * InvalidResponseException, which passes through handle like any other failure.
     */
    override suspend fun requestUpdateDailyStatistic(item: DailyStatistic, sync: Boolean): DailyStatistic =
        try {
            val body = UpdateDailyStatisticBody(
                id = item.id,
                date = item.dateAt.toString(),
                actualEnergy = item.actualEnergy,
                targetEnergy = item.targetEnergy,
                sportEnergy = item.sportEnergy,
                protein = item.protein,
                fat = item.fat,
                carb = item.carb,
                auto = item.auto,
                syncTargetEnergy = sync
            )
            val result = api.updateDailyStatistic(body)
            if (result.success) {
                // body throws if the data is null, so a successful response without a statistic
                // fails instead of returning a value.
                return apiDailyStatisticMapper.mapToDomain(result.body)
            } else throw InvalidResponseException()
        } catch (throwable: Exception) {
            throw throwable.handle()
        }

    /**
     * The success flag is not checked here; only the data field decides the result.
     */
    override suspend fun requestUserDailyStatistic(): List<DailyStatistic> =
        try {
            val result = api.getUserDailyStatistic()
            // Null data yields an empty list.
            val data = result.data
            data?.map {
                apiDailyStatisticMapper.mapToDomain(it)
            } ?: emptyList()
        } catch (throwable: Exception) {
            throw throwable.handle()
        }

    // On an unauthorized error, drop the token and ask the user to log in again
    private suspend fun Exception.handle(): Exception {
        // The same exception instance is returned, so every caller rethrows the original error
        // after the preferences are updated.
        if (this is UnauthorizedException){
            preferences.putToken("")
            preferences.putLoginFlag(true)
        }
        return this
    }

    /**
     * Computed on each access, so a change of user in preferences is seen by any later call and by
     * each mapped daily-statistic emission.
     */
    private val uid: Long get() = preferences.uid

}
