/*
 * Declares food and custom-food operations: suspend methods run once and take or return lists,
 * while searchFoods and getCustomFoods return Flows that callers collect to receive lists over
 * time.
 */
package com.tornevia.android.recipebox.common.domain.repositories

import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.food.Food
import com.tornevia.android.recipebox.common.domain.model.food.PaginatedFood
import kotlinx.coroutines.flow.Flow

interface FoodRepository {

    // foods
    suspend fun storeFoods(items : List<Food>)
    /**
     * Takes a page number and a per-page limit, and returns one PaginatedFood for that query.
     */
    suspend fun requestSearchFoods(query : String, page : Int, limit : Int) : PaginatedFood
    suspend fun getFood(id : Long): Food
    fun searchFoods(query: String): Flow<List<Food>>

    // custom foods
    fun getCustomFoods() : Flow<List<CustomFood>>
    suspend fun storeCustomFoods(items: List<CustomFood>)
    suspend fun requestCreateCustomFood(item: CustomFood) : CustomFood
    suspend fun requestCustomFoods(): List<CustomFood>
    suspend fun requestDeleteCustomFoods(ids : List<Long>)
    suspend fun deleteCustomFoods(ids: List<Long>)
}
