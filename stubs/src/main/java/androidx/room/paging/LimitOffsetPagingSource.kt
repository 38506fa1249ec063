// Stand-in for room-paging at the build's Room 2.6.1 (the registry serves it only at 2.8.4): LimitOffsetPagingSource only.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Stand-in for room-paging's LimitOffsetPagingSource at the build's Room (2.6.1): the registry
 * serves room-paging only at 2.8, which is written against Room 2.8's runtime. The PagingSource
 * that room-compiler writes for a DAO query returning PagingSource<Int, T> extends it and maps
 * the rows in convertRows. It pages the query with LIMIT/OFFSET, counts the rows on the first
 * load and invalidates itself when one of the tables changes.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    constructor(
        supportSQLiteQuery: SupportSQLiteQuery,
        db: RoomDatabase,
        vararg tables: String,
    ) : this(RoomSQLiteQuery.copyFrom(supportSQLiteQuery), db, *tables)

    private val itemCount = AtomicInteger(INITIAL_ITEM_COUNT)

    private val registered = AtomicBoolean(false)

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        return withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) {
                db.invalidationTracker.addWeakObserver(observer)
            }
            val tempCount = itemCount.get()
            if (tempCount == INITIAL_ITEM_COUNT) {
                // The count and the first page are read in one transaction, so they agree.
                db.withTransaction {
                    val count = queryItemCount()
                    itemCount.set(count)
                    queryDatabase(params, count)
                }
            } else {
                val result = queryDatabase(params, tempCount)
                // A change since the count makes this page stale: Paging then builds a new source.
                db.invalidationTracker.refreshVersionsSync()
                if (invalid) LoadResult.Invalid() else result
            }
        }
    }

    /**
     * Maps the rows of one page to the items.
     */
    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        return state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
    }

    override val jumpingSupported: Boolean
        get() = true

    private fun queryItemCount(): Int {
        val countQuery = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM ( ${sourceQuery.sql} )",
            sourceQuery.argCount
        )
        countQuery.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(countQuery)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            countQuery.release()
        }
    }

    private fun queryDatabase(params: LoadParams<Int>, itemCount: Int): LoadResult<Int, Value> {
        val key = params.key ?: 0
        val limit = when (params) {
            is LoadParams.Prepend -> if (key < params.loadSize) key else params.loadSize
            else -> params.loadSize
        }
        val offset = when (params) {
            is LoadParams.Prepend -> if (key < params.loadSize) 0 else key - params.loadSize
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= itemCount) maxOf(0, itemCount - params.loadSize) else key
        }
        val argCount = sourceQuery.argCount
        val pageQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?",
            argCount + 2
        )
        pageQuery.copyArgumentsFrom(sourceQuery)
        pageQuery.bindLong(argCount + 1, limit.toLong())
        pageQuery.bindLong(argCount + 2, offset.toLong())
        val cursor = db.query(pageQuery)
        val data: List<Value>
        try {
            data = convertRows(cursor)
        } finally {
            cursor.close()
            pageQuery.release()
        }
        val nextPosToLoad = offset + data.size
        val nextKey =
            if (data.isEmpty() || data.size < limit || nextPosToLoad >= itemCount) null else nextPosToLoad
        val prevKey = if (offset <= 0 || data.isEmpty()) null else offset
        return LoadResult.Page(
            data = data,
            prevKey = prevKey,
            nextKey = nextKey,
            itemsBefore = offset,
            itemsAfter = maxOf(0, itemCount - nextPosToLoad)
        )
    }

    private companion object {
        const val INITIAL_ITEM_COUNT = -1
    }
}
