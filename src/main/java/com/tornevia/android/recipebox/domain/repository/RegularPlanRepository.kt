/*
 * Keeps a local database cache of regular plans in step with a remote API, scoped to the user id
 * read from app preferences. Requests for the plan list and for creating, deleting or renaming a
 * plan go to the server first, and they change local rows only when the response reports success.
 * The recipe, tag, day and week operations only call the server and wrap its result. Readers
 * observe plans through the database flow, not through the request methods.
 */
package com.tornevia.android.recipebox.domain.repository

import androidx.room.withTransaction

import com.tornevia.android.recipebox.data.RecipeDatabase
import com.tornevia.android.recipebox.data.db.RegularPlanDao
import com.tornevia.android.recipebox.data.model.RegularPlan
import com.tornevia.android.recipebox.data.model.RegularPlanRecipe
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.domain.model.InsertRegularPlanRecipe
import com.tornevia.android.recipebox.network.ApiClient
import com.tornevia.android.recipebox.network.SimpleResponse

import kotlinx.coroutines.flow.Flow

class RegularPlanRepository(
    private val database: RecipeDatabase,
    private val apiClient: ApiClient,
    private val appPreferencesRepository: AppPreferencesRepository,
) {

    /**
     * The DAO is fetched from the database only on first use and reused afterwards.
     */
    private val dao: RegularPlanDao by lazy { database.regularPlanDao() }

    /**
     * Re-read from preferences on every access, so the flow and the local deletes use whichever
     * uid is current at call time.
     */
    val uid get() = appPreferencesRepository.uid

    /**
     * Each read builds a new flow for the uid current at that moment.
     */
    val plans
        get() = dao.getPlansFlow(uid)

    suspend fun requestPlanInfo(id: Long) = apiClient.getRegularPlanInfo(id)

    suspend fun requestPlans(): SimpleResult {
        val response = apiClient.getRegularPlans()
        if (response.success) {
            // Replace the locally cached plans with the server's list in one transaction
            database.withTransaction {
                // Clearing and inserting in one transaction means readers never see the gap
                // between the two steps; a successful response with null data leaves this uid's
                // cache empty.
                dao.clearPlans(uid)
                dao.insertPlans(response.data ?: listOf())
            }
        }
        return SimpleResult(response.success, response.message, response.error)
    }

    suspend fun insertPlan(name: String, days: Int): SimpleResponse<RegularPlan> {
        val response = apiClient.insertRegularPlan(name, days)
        if (response.success)
            // A successful response without data inserts nothing, but the response is still
            // returned unchanged.
            response.data?.let { dao.insertPlans(listOf(it)) }
        return response

    }

    suspend fun deletePlans(ids: List<Long>): SimpleResult {
        val response = apiClient.deleteRegularPlans(ids)
        if (!response.success) {
            return SimpleResult(response.success, response.message)
        }
        // Local rows are removed only after the server confirms, and only those also matching the
        // current uid.
        dao.deletePlans(ids, uid)
        return SimpleResult(response.success, response.message)
    }

    suspend fun renamePlan(plan: RegularPlan, newName: String): SimpleResult {
        val response = apiClient.renameRegularPlan(plan.id, newName)
        if (!response.success) {
            return SimpleResult(response.success, response.message)
        }
        dao.renamePlan(plan.id, newName)
        return SimpleResult(response.success, response.message)
    }

    suspend fun getPlanRecipes(
        planId: Long,
        dates: String
    ): SimpleResponse<List<RegularPlanRecipe>> {
        val response = apiClient.getRegularPlanRecipes(planId, dates)
        // A successful response with null data becomes an empty list; on failure, a null error
        // makes the !! throw NullPointerException.
        if(response.success){
            return SimpleResponse.success(response.data ?: listOf(), response.message)
        }
        else
            return SimpleResponse.failure(response.error!!)
    }

    suspend fun insertRecipes(
        planId: Long,
        recipes: List<InsertRegularPlanRecipe>
    ): SimpleResult {
        // Nothing is cached locally, so recipes show up only through a later getPlanRecipes call.
        val response = apiClient.insertRecipeToRegularPlan(planId, recipes)
        return SimpleResult(response.success, response.message)
    }



    suspend fun changeRecipeTag(id: Long, tag: String): SimpleResult {
        val response = apiClient.updateRecipeTagOfRegularPlan(id, tag)
        return SimpleResult(response.success, response.message)
    }

    suspend fun deleteRecipes(ids: String): SimpleResult {
        val response = apiClient.deleteRegularPlanRecipes(ids)
        return SimpleResult(response.success, response.message)
    }

    suspend fun deleteRegularPlanDays(planId: Long, days: String): SimpleResult {
        val response = apiClient.deleteRegularPlanDays(planId, days)
        // Unlike the neighbouring calls, the server's error is passed on along with the message.
        return SimpleResult(response.success, response.message, response.error)
    }

    suspend fun createWeek(planId: Long, startDate: String, retain: Boolean): SimpleResult {
        val response = apiClient.regularCreateWeek(planId, startDate, retain)
        return SimpleResult(response.success, response.message)
    }
}
