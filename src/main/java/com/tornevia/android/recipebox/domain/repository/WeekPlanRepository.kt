/*
 * Wraps the remote week-plan calls of ApiClient for callers. Each method forwards its arguments to
 * one API call and turns the reply into a SimpleResponse or SimpleResult. Only creating a regular
 * plan also writes to local storage, saving the returned RegularPlan through the lazily obtained
 * RegularPlanDao.
 */
package com.tornevia.android.recipebox.domain.repository

import com.tornevia.android.recipebox.data.RecipeDatabase
import com.tornevia.android.recipebox.data.db.RegularPlanDao
import com.tornevia.android.recipebox.data.model.RegularPlan
import com.tornevia.android.recipebox.data.model.WeekPlan
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.domain.model.InsertWeekItem
import com.tornevia.android.recipebox.network.ApiClient
import com.tornevia.android.recipebox.network.SimpleResponse
import java.io.IOException

class WeekPlanRepository(private val database: RecipeDatabase, private val apiClient:ApiClient) {

    /**
     * Obtained from the database on first access. Only weekCreateRegular uses it, so the other
     * calls never open the DAO.
     */
    private val dao: RegularPlanDao by lazy { database.regularPlanDao() }

    suspend fun getWeekPlanItems(dates: String): SimpleResponse<List<WeekPlan>> {
        val response = apiClient.getWeekPlanItems(dates)
        // On failure the API error is passed on as the failure value.
        if(response.success.not()) return SimpleResponse.failure<List<WeekPlan>>(response.error!!)
        // A successful reply with no data becomes an empty list rather than a failure, so callers
        // can treat "no items" as success.
        if(response.data == null) return SimpleResponse.success(listOf(), response.message)
        return SimpleResponse.success(response.body, response.message)
    }

    suspend fun insertWeekPlanItems(items: List<InsertWeekItem>): SimpleResult {
        val response = apiClient.insertWeekPlanItems(items)
        return SimpleResult(response.success, response.message, response.error)
    }

    suspend fun deleteWeekPlanItem(id: Long): Pair<SimpleResult, Long> {
        val response = apiClient.deleteWeekPlanItems(listOf(id))
        // The id is returned with the result so a caller handling several deletions can tell which
        // item the outcome belongs to.
        return Pair(SimpleResult(response.success, response.message, response.error), id)
    }

    @Throws(IOException::class)
    suspend fun deleteWeekPlans(dates: String): SimpleResult {
        val response = apiClient.deleteWeekPlans(dates)
        return SimpleResult(response.success, response.message, response.error)
    }

    suspend fun changeDate(planId: Long, dates: String): SimpleResult {
        val response = apiClient.weekPlanItemChangeDate(planId, dates)
        return SimpleResult(response.success, response.message, response.error)
    }

    suspend fun changeTag(planId: Long, tag: String): SimpleResult {
        val response = apiClient.weekPlanItemChangeTag(planId, tag)
        return SimpleResult(response.success, response.message, response.error)
    }

    @Throws(IOException::class)
    suspend fun weekCreateRegular(dates: String, regularName: String, days: Int): SimpleResponse<RegularPlan> {
        val response = apiClient.weekCreateRegular(dates, regularName, days)
        // Only a successful reply is stored locally. The response itself is returned unchanged
        // either way.
        if(response.success) {
            dao.insertPlans(listOf(response.body))
        }
        return response
    }

}
