package com.tornevia.android.recipebox.common.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase
import com.tornevia.android.recipebox.common.data.cache.StoreRoomDataSource
import com.tornevia.android.recipebox.common.data.cache.model.CachedDefaultStore
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreAggregate
import com.tornevia.android.recipebox.common.domain.model.CommonTag
import com.tornevia.android.recipebox.common.domain.model.DefaultStore
import com.tornevia.android.recipebox.common.domain.model.Store
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store cache's rules on the given SQL: tags are cleared by their own rows' ids, default stores match either name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreCacheTest {
    /**
     * A new in-memory database for each test instance, so no store rows carry over between tests.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), RecipeBoxDatabase::class.java
    ).build()
    /**
     * Shares the database so its multi-row writes run inside the database's transactions.
     */
    private val source = StoreRoomDataSource(database, database.storeDao())

    @After fun tearDown() = database.close()

    /**
     * Every store belongs to uid 7 and gets the name 店 plus its id, so the stores differ only by
     * id and tags.
     */
    private fun store(id: Long, vararg tags: CommonTag) =
        Store(id = id, uid = 7, name = "店$id", created = Instant.parse("2024-05-01T08:00:00Z"), tags = tags.toList())

    @Test
    fun aStoresTagsAreReplacedAndGoWithItWithoutTouchingOtherStoresTags() = runBlocking {
        val fresh = CommonTag(id = 1, uid = 7, resourceId = 2, name = "生鲜", count = 1)
        val cheap = CommonTag(id = 3, uid = 7, resourceId = 2, name = "实惠", count = 1)
        // Store 3's only tag row has id 2, the id of store 2.
        val near = CommonTag(id = 2, uid = 7, resourceId = 3, name = "近", count = 1)
        // Store 2 starts with two tags, and store 3 then adds its one tag.
        source.storeStoreDetail(CachedStoreAggregate.fromDomain(store(2, fresh, cheap)))
        source.storeStoreDetail(CachedStoreAggregate.fromDomain(store(3, near)))

        // Storing the detail again drops the tag it no longer carries.
        source.storeStoreDetail(CachedStoreAggregate.fromDomain(store(2, fresh)))
        // Only fresh is left, so cheap's row was removed, not kept beside it.
        assertEquals(listOf(fresh), source.getStoreDetail(2).first()?.toDomain()?.tags)

        // Deleting store 2 must take its tags with it but not store 3's tag, even though that
        // tag's id is also 2.
        source.deleteStores(listOf(2))
        assertEquals(null, source.getStoreDetail(2).first())
        assertEquals(listOf(near), source.getStoreDetail(3).first()?.toDomain()?.tags)
        // The tag lookup for uid 7 and 近 still finds store 3.
        assertEquals(listOf(3L), source.getStoreListOfTag(7, "近").first().map { it.id })
    }

    @Test
    fun defaultStoresMatchByNameHighestOrdinalFirst() = runBlocking {
        // 盒马鲜生 and 鲜丰水果 both contain 鲜, while 全家 does not.
        val stores = listOf(DefaultStore(4, "", "盒马鲜生"), DefaultStore(9, "", "鲜丰水果"), DefaultStore(6, "", "全家"))
        // needReset is true, so the list replaces whatever default stores were saved before.
        source.storeDefaultStoreList(stores.map(CachedDefaultStore::fromDomain), needReset = true)
        // The two matches come back highest first: 9, then 4.
        assertEquals(listOf(9L, 4L), source.getDefaultStoreList("鲜").first().map { it.id })
        // A blank query matches all three, again highest first.
        assertEquals(listOf(9L, 6L, 4L), source.getDefaultStoreList(" ").first().map { it.id })
    }
}
