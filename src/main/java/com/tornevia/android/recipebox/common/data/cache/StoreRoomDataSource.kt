/*
 * Keeps a Room cache of stores, custom foods, catalog foods, default stores and tag-square lists
 * behind StoreLocalDataSource. Reads hand back the DAO's Flows unchanged, except that a non-blank
 * name filter is wrapped in LIKE wildcards. Most writes run inside database.withTransaction, so an
 * optional clear, tag cleanup and insert either all apply or none do. Store and custom-food writes
 * read the current detail Flow once with first() to collect the cached tag ids to delete before
 * inserting the new rows. Deleting stores or removing foods from a store also updates custom food
 * and meal plan rows in that same transaction.
 */
package com.tornevia.android.recipebox.common.data.cache

import androidx.room.withTransaction
import com.tornevia.android.recipebox.common.data.cache.dao.StoreDao
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodAggregate
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodTag
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodTagSquare
import com.tornevia.android.recipebox.common.data.cache.model.CachedDefaultStore
import com.tornevia.android.recipebox.common.data.cache.model.CachedFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedStore
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreAggregate
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTag
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTagSquare
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Holds no state of its own; every operation goes through the injected StoreDao, and the database
 * is only used to open transactions around multi-step writes.
 */
class StoreRoomDataSource @Inject constructor(
    private val database: RecipeBoxDatabase,
    private val dao: StoreDao
) : StoreLocalDataSource {

    // A non-blank name becomes a LIKE pattern, a blank one is passed as empty
    override fun getStoreListOfUser(uid: Long, name: String): Flow<List<CachedStoreAggregate>> {
        return dao.getStoreListOfUser(uid, if (name.isNotBlank()) "%${name}%" else "")
    }

    /**
     * With needReset true the whole store table is cleared first, as for a first page that
     * replaces the cache; with false the items are added on top.
     */
    override suspend fun storeStoreList(items: List<CachedStoreAggregate>, needReset: Boolean) {
        database.withTransaction {
            if (needReset) {
                dao.clearStore()
            }
            // Tags of every item are gathered into one list so that stores and tags go to the DAO
            // in a single insertStores call.
            val tags = mutableListOf<CachedStoreTag>()
            items.forEach {
                tags.addAll(it.tags)
            }
            // Replace the existing tags of the stores that come with new ones
            if (tags.isNotEmpty()) {
                // Only stores that bring at least one tag lose their old tags. A store whose tag
                // list is empty keeps what is cached. clearStoreTag takes the cached tag rows' ids.
                dao.clearStoreTag(items.filter { it.tags.isNotEmpty() }
                    .flatMap { dao.getStoreDetail(it.store.id).first()?.tags.orEmpty() }.map { it.id })
            }
            // Runs after the tag cleanup so that the freshly inserted tag rows are not among those
            // just deleted.
            dao.insertStores(
                items = items.map { it.store },
                tags = tags
            )
        }
    }

    override fun getStoreListOfTag(uid: Long, tag: String): Flow<List<CachedStore>> {
        return dao.getStoreListOfTag(uid, tag)
    }

    override suspend fun storeStoreListOfTag(
        tag: String,
        items: List<CachedStoreAggregate>,
        needReset: Boolean
    ) {
        database.withTransaction {
            // The user id is taken from the first item; an empty list falls back to 0L, which is
            // then what clearStoreOfTag receives when needReset is set.
            val uid = items.firstOrNull()?.store?.uid ?: 0L
            if (needReset) {
                dao.clearStoreOfTag(uid = uid, tag = tag)
            }

            // Unlike storeStoreList, no cached tags of these stores are cleared here, so the new
            // tag rows are inserted next to whatever tags are already stored.
            val stores = mutableListOf<CachedStore>()
            val tags = mutableListOf<CachedStoreTag>()
            items.forEach {
                stores.add(it.store)
                tags.addAll(it.tags)
            }
            dao.insertStores(
                items = stores,
                tags = tags
            )
        }
    }

    override fun getDefaultStoreList(name: String): Flow<List<CachedDefaultStore>> {
        // Same pattern as the other name filters: "rice" becomes "%rice%", and a blank or
        // whitespace-only name becomes "".
        return dao.getDefaultStoreList(name = if (name.isNotBlank()) "%${name}%" else "")
    }

    override suspend fun storeDefaultStoreList(
        items: List<CachedDefaultStore>,
        needReset: Boolean
    ) {
        database.withTransaction {
            if (needReset) {
                dao.clearDefaultStore()
            }
            // Default stores carry no tags, so clearing and inserting the list is the whole write.
            dao.insertDefaultStore(items)
        }
    }

    // Detach custom foods, meal plan entries and tags before removing the stores
    override suspend fun deleteStores(ids: List<Long>) {
        database.withTransaction {
            // Custom foods and meal plan entries are updated first, while the store rows still
            // exist.
            dao.clearCustomFoodOfStore(ids)
            dao.clearCustomFoodOfStoreInMealPlan(ids)
            // Tag ids are read through getStoreDetail before deleteStores runs; an id whose detail
            // is null adds no tag ids.
            dao.clearStoreTag(ids.flatMap { dao.getStoreDetail(it).first()?.tags.orEmpty() }.map { it.id })
            dao.deleteStores(ids)
        }
    }

    override fun getStoreDetail(id: Long): Flow<CachedStoreAggregate?> {
        return dao.getStoreDetail(id)
    }

    override suspend fun storeStoreDetail(item: CachedStoreAggregate) {
        database.withTransaction {
            // first() takes a single snapshot of the cached detail; every old tag row of this
            // store is removed, so the stored tags end up equal to item.tags, and an empty
            // item.tags leaves the store with no tags, unlike storeStoreList.
            dao.clearStoreTag(dao.getStoreDetail(item.store.id).first()?.tags.orEmpty().map { it.id })
            dao.insertStores(listOf(item.store), item.tags)
        }
    }

    override fun getCustomFoodListOfUser(uid: Long, name: String): Flow<List<CachedCustomFoodAggregate>> {
        return dao.getCustomFoodListOfUser(uid, if (name.isNotBlank()) "%${name}%" else "")
    }

    override suspend fun storeCustomFoodList(
        items: List<CachedCustomFoodAggregate>,
        needReset: Boolean
    ) {
        database.withTransaction {
            if (needReset) {
                // Mirrors storeStoreList: a reset clears every cached custom food before the new
                // page is written.
                dao.clearCustomFood()
            }
            val tags = mutableListOf<CachedCustomFoodTag>()
            items.forEach {
                tags.addAll(it.tags)
            }
            if (tags.isNotEmpty()) {
                // Only foods that bring at least one tag have their old tags cleared. Foods with
                // an empty tag list keep their cached tags. clearCustomFoodTag takes the cached
                // tag rows' ids.
                dao.clearCustomFoodTag(items.filter { it.tags.isNotEmpty() }
                    .flatMap { dao.getCustomFoodDetail(it.customFood.id).first()?.tags.orEmpty() }.map { it.id })
            }
            dao.insertCustomFoods(
                items = items.map { it.customFood },
                tags = tags
            )
        }
    }

    override fun getCustomFoodListOfTag(
        uid: Long,
        tag: String
    ): Flow<List<CachedCustomFood>> {
        return dao.getCustomFoodListOfTag(uid, tag)
    }

    override suspend fun storeCustomFoodListOfTag(
        tag: String,
        items: List<CachedCustomFoodAggregate>,
        needReset: Boolean
    ) {
        database.withTransaction {
            // Same uid derivation as for stores: the first food's uid, or 0L for an empty list.
            val uid = items.firstOrNull()?.customFood?.uid ?: 0L
            if (needReset) {
                dao.clearCustomFoodOfTag(uid = uid, tag = tag)
            }

            val foods = mutableListOf<CachedCustomFood>()
            val tags = mutableListOf<CachedCustomFoodTag>()
            items.forEach {
                foods.add(it.customFood)
                tags.addAll(it.tags)
            }
            // As with stores of a tag, old tag rows of these foods are left in place and the new
            // ones are added.
            dao.insertCustomFoods(
                items = foods,
                tags = tags
            )
        }
    }

    override fun getCustomFoodListOfStore(storeId: Long): Flow<List<CachedCustomFood>> {
        return dao.getCustomFoodListOfStore(storeId)
    }

    override fun getCustomFoodDetail(id: Long): Flow<CachedCustomFoodAggregate?> {
        return dao.getCustomFoodDetail(id)
    }

    override suspend fun storeCustomFoodDetail(item: CachedCustomFoodAggregate) {
        database.withTransaction {
            // Snapshot-then-replace as in storeStoreDetail: all cached tag rows of this food are
            // deleted before the new food row and its tags are inserted.
            dao.clearCustomFoodTag(dao.getCustomFoodDetail(item.customFood.id).first()?.tags.orEmpty().map { it.id })
            dao.insertCustomFoods(listOf(item.customFood), item.tags)
        }
    }

    override suspend fun deleteCustomFoods(ids: List<Long>) {
        // A single DAO call, so it is not wrapped in a transaction.
        dao.deleteCustomFoods(ids)
    }

    override suspend fun getFood(id: Long): Flow<CachedFood?> {
        return dao.getFood(id)
    }

    override fun getFoodList(name: String): Flow<List<CachedFood>> {
        // Catalog foods use the same blank-to-empty and "%name%" conversion as the other searches.
        return dao.getFoodList(if (name.isNotBlank()) "%${name}%" else "")
    }

    override suspend fun storeFoodList(
        items: List<CachedFood>,
        needReset: Boolean
    ) {
        database.withTransaction {
            if (needReset) {
                dao.clearFood()
            }
            // Catalog foods have no tags; a reset empties the food table before inserting.
            dao.insertFoods(items)
        }
    }

    override fun getStoreTagSquareList(): Flow<List<CachedStoreTagSquare>> {
        return dao.getStoreTagSquareList()
    }

    override suspend fun storeStoreTagSquareList(
        items: List<CachedStoreTagSquare>,
        needReset: Boolean
    ) {
        database.withTransaction {
            if (needReset) {
                dao.clearStoreTagSquare()
            }
            // Tag-square lists are replaced wholesale on reset and otherwise appended.
            dao.insertStoreTagSquareList(items)
        }
    }

    override fun getCustomFoodTagSquareList(): Flow<List<CachedCustomFoodTagSquare>> {
        return dao.getCustomFoodTagSquareList()
    }

    override suspend fun storeCustomFoodTagSquareList(
        items: List<CachedCustomFoodTagSquare>,
        needReset: Boolean
    ) {
        database.withTransaction {
            if (needReset) {
                // Same reset-then-insert flow as the store tag squares.
                dao.clearCustomFoodTagSquare()
            }
            dao.insertCustomFoodTagSquareList(items)
        }
    }

    override suspend fun storeRemoveCustomFood(storeId: Long, foodIds: List<Long>) {
        database.withTransaction {
            // The DAO removal, the meal plan update and the re-insert below share one transaction,
            // so a failure in any step undoes all three.
            dao.storeRemoveFoods(storeId, foodIds)
            // The filter below keeps only foods currently listed for this store whose ids are in
            // foodIds; ids not found there are skipped, and the kept rows are rewritten with an
            // empty tag list.
            dao.resetMealPlanCustomFoodStore(storeId, foodIds)
            // The store's food list reads custom_food_items by sid, not store_foods: the foods leave it there too.
            dao.insertCustomFoods(dao.getCustomFoodListOfStore(storeId).first().filter { it.id in foodIds }
                .map { it.copy(storeId = 0L, storeName = "", storeCover = "") }, emptyList())
        }
    }
}
