/*
 * Wraps the network client, the local recipe database and the preferences store behind suspend
 * calls for the UI layer. Most calls forward straight to ApiClient. The account calls (login, both
 * signups and password reset) share one path. On success they cast the response body to
 * GetLoginResponse, then write its fields to preferences through userHadLogin, then return a
 * SimpleResult. Logout clears stored account data whatever the server answers. BMR updates and
 * parsed recipes are stored locally only on success. Food search is exposed as a paging flow.
 */
package com.tornevia.android.recipebox.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.tornevia.android.recipebox.Constants
import com.tornevia.android.recipebox.data.RecipeDatabase
import com.tornevia.android.recipebox.data.db.RecipeDao
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.SavedRecipe
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.domain.VerifyCodeType
import com.tornevia.android.recipebox.domain.model.AlipayOrder
import com.tornevia.android.recipebox.domain.model.AppInfo
import com.tornevia.android.recipebox.domain.model.SubscribeState
import com.tornevia.android.recipebox.network.ApiClient
import com.tornevia.android.recipebox.network.SimpleResponse
import com.tornevia.android.recipebox.network.paging.SearchFoodPagingSource
import com.tornevia.android.recipebox.network.response.GetLoginResponse
import com.tornevia.android.recipebox.network.response.GetUploadImageResponse
import java.io.File
import kotlinx.coroutines.flow.Flow

class CommonRepository(
    private val apiClient: ApiClient,
    private val database: RecipeDatabase,
    private val appPreferencesRepository: AppPreferencesRepository
) {
    /**
     * The DAO is requested from the database only on first use, so calls that never touch recipes
     * never open it.
     */
    private val recipeDao: RecipeDao by lazy { database.recipeDao() }
    /**
     * One config is shared by every search pager. With placeholders off, the list holds only items
     * already loaded.
     */
    private val pageConfig = PagingConfig(pageSize = Constants.PAGE_SIZE, enablePlaceholders = false, prefetchDistance = Constants.PREFETCH_DISTANCE)

    suspend fun getAlipayOrder(): SimpleResponse<AlipayOrder> {
        return apiClient.getAlipayOrder()
    }

    suspend fun getAppInfo(): SimpleResponse<AppInfo> {
        return apiClient.getAppInfo()
    }

    suspend fun uploadImage(file: File): SimpleResponse<GetUploadImageResponse> {
        return apiClient.uploadImage(file)
    }

    suspend fun sendVerifyCode(identifier: String, type: VerifyCodeType): SimpleResponse<String> = apiClient.sendCode(identifier, type)

    /**
     * Preferences change only when the server reports success. On failure the message and error
     * pass through unchanged in the SimpleResult.
     */
    suspend fun login(identifier: String, password: String): SimpleResult {
        val response = apiClient.login(identifier, password)
        if (response.success) {
            // A successful response is expected to carry a GetLoginResponse body. The cast throws
            // if it is null or of another type.
            val body = response.body as GetLoginResponse
            userHadLogin(body)
        }
        return SimpleResult(response.success, response.message, response.error)
    }

    suspend fun signup(code: String, password: String, identifier: String): SimpleResult {
        val response = apiClient.signup(code, password, identifier)
        if (response.success) {
            val body = response.body as GetLoginResponse
            userHadLogin(body)
        }
        return SimpleResult(response.success, response.message, response.error)
    }

    suspend fun signup2(
        password: String,
        identifier: String
    ): SimpleResult {
        val response = apiClient.signup2(password, identifier)
        if (response.success) {
            val body = response.body as GetLoginResponse
            userHadLogin(body)
        }
        return SimpleResult(response.success, response.message, response.error)
    }

    suspend fun resetPassword(code: String, password: String, identifier: String): SimpleResult {
        val response = apiClient.resetPassword(code, password, identifier)
        if (response.success) {
            val body = response.body as GetLoginResponse
            userHadLogin(body)
        }
        return SimpleResult(response.success, response.message, response.error)
    }

    /**
     * Arguments are passed by position, so their order must match the parameter order of
     * updateAccountUser.
     */
    private suspend fun userHadLogin(user: GetLoginResponse) {
        appPreferencesRepository.updateAccountUser(
            user.id,
            user.name,
            user.avatar,
            user.vipExpiry,
            user.vipState,
            user.token,
            user.bmr,
            user.tdee,
        )
    }

    /**
     * The local account is cleared after the request returns, even when the server call failed.
     * The user is always signed out on the device.
     */
    suspend fun logout(): SimpleResult {
        val response = apiClient.logout()
        appPreferencesRepository.clearAccountUser()
        return SimpleResult(response.success, response.message, response.error)
    }

    /**
     * Local BMR and TDEE are written only after the server accepts them, so the stored values
     * follow the server's copy.
     */
    suspend fun updateUserBMR(bmr: Int, tdee: Int): SimpleResult {
        val response = apiClient.updateUserBMR(bmr, tdee)
        if (response.success) {
            appPreferencesRepository.updateAccountUserBMR(bmr, tdee)
        }
        return SimpleResult(response.success, response.message, response.error)
    }

    suspend fun parseRecipeUlr(url: String): SimpleResponse<SavedRecipe> {
        val response = apiClient.parseRecipeUrl(url)
        if (response.success) {
            // The single parsed recipe is wrapped in a one-element list for the batch insert. On
            // failure the database is not touched.
            recipeDao.insertSavedRecipe(listOf(response.body))
        }
        return response
    }

    suspend fun getUserVipState(): SimpleResponse<SubscribeState> {
        val response = apiClient.getUserInfo()
        if (!response.success) {
            // A failed response is assumed to carry a non-null error; otherwise the !! throws.
            return SimpleResponse.failure(response.error!!)
        }
        // The same vipExpiry and vipState are first stored in preferences and then returned in a
        // SubscribeState with an empty message.
        appPreferencesRepository.updateVipExpiry(
            (response.body as GetLoginResponse).vipExpiry,
            (response.body as GetLoginResponse).vipState
        )
        return SimpleResponse.success(SubscribeState((response.body as GetLoginResponse).vipExpiry, (response.body as GetLoginResponse).vipState), "")
    }

    fun searchFood(text: String): Flow<PagingData<Food>> {
        // The factory builds a fresh SearchFoodPagingSource each time Paging asks for one, for
        // example after an invalidation. Each call to searchFood also builds a new Pager and flow
        // for its text.
        return Pager(config = pageConfig, pagingSourceFactory = {
            SearchFoodPagingSource(text, apiClient)
        }).flow
    }
}
