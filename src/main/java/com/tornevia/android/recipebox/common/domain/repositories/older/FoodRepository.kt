/*
 * Declares food search and lookup plus the user's custom foods, through one-shot suspend calls
 * and, for searchFoods and getCustomFoods, Flows.
 */
package com.tornevia.android.recipebox.common.domain.repositories.older

import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.domain.model.food.Food
import com.tornevia.android.recipebox.common.domain.model.food.PaginatedFood
import kotlinx.coroutines.flow.Flow

interface FoodRepository {

    // foods
    suspend fun storeFoods(items : List<Food>)
    suspend fun requestSearchFoods(query : String, page : Int, limit : Int) : PaginatedFood
    /**
     * Nullable, so callers must handle an id with no match.
     */
    suspend fun getFood(id : Long): Food?
    fun searchFoods(query: String): Flow<List<Food>>

    // custom foods
    fun getCustomFoods() : Flow<List<CustomFood>>
    suspend fun storeCustomFoods(items: List<CustomFood>)
    /**
     * Take the id from the returned food; a draft built from CustomFood.emptyInstance still
     * carries id 0.
     */
    suspend fun requestCreateCustomFood(item: CustomFood) : CustomFood
    suspend fun requestCustomFoods(): List<CustomFood>
    suspend fun requestDeleteCustomFoods(ids : List<Long>)
    suspend fun deleteCustomFoods(ids: List<Long>)
}
