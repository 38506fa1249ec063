package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.RegularPlanRecipe
import com.tornevia.android.recipebox.domain.model.InsertRegularPlanRecipe
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.IdsRequest
import com.tornevia.android.recipebox.network.request.RegularIdAndDaysRequest
import com.tornevia.android.recipebox.network.request.RegularInsertRecipeRequest
import com.tornevia.android.recipebox.network.request.UpdateRegularRecipeTagRequest
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

/**
 * Wraps RecipeService calls so callers get a SimpleResponse instead of an exception. HTTP errors
 * are mapped by status code, and any other Throwable becomes UnknownError. All four methods repeat
 * the same mapping, so a change to it must be made in each.
 */
class ApiClient(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    private val converter: Converter<ResponseBody, ErrorResponseData>
) {
    /**
     * Regular Plan
     */
    suspend fun getRegularPlanRecipes(
        planId: Long,
        dates: String
    ): SimpleResponse<List<RegularPlanRecipe>> {
        // The HttpException catch must stay before the Throwable catch. In the other order the
        // generic clause would take every HTTP error and the status-code mapping would never run.
        return try {
            val response = apiService.getRegularPlanRecipes(
                token = getToken(),
                body = RegularIdAndDaysRequest(id = planId, days = dates)
            )
            // Both data and message come straight from the response body and are not checked here.
            SimpleResponse.success(data = response.data, message = response.message)
        } catch (error: HttpException) {
            // If the converter yields null, the fixed fallback text is used so every HTTP failure
            // still carries a message.
            val errorResponse = converter.convert(error.response()?.errorBody()!!)
                ?: ErrorResponseData(error = "似乎出了些问题")
            // Only 401 has a side effect: it stores INVALID_TOKEN in the preferences before
            // returning, so the login state changes even if the caller ignores the failure. Codes
            // other than 401, 403 and 404 all become HttpError.
            when (error.code()) {
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                401 -> {
                    // token已经过期
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (error: Throwable) {
            // A Throwable without a message gets the same fallback text as an unreadable error
            // body.
            SimpleResponse.failure(ResponseError.UnknownError(error.message ?: "似乎出了些问题"))
        }
    }

    suspend fun insertRecipeToRegularPlan(
        planId: Long,
        recipes: List<InsertRegularPlanRecipe>
    ): SimpleResponse<Any> {
        return try {
            val response = apiService.insertRegularPlanRecipes(
                token = getToken(),
                body = RegularInsertRecipeRequest(id = planId, recipes = recipes)
            )
            SimpleResponse.success(data = response.data, message = response.message)
        } catch (error: HttpException) {
            val errorResponse = converter.convert(error.response()?.errorBody()!!)
                ?: ErrorResponseData(error = "似乎出了些问题")
            when (error.code()) {
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                401 -> {
                    // token已经过期
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (error: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(error.message ?: "似乎出了些问题"))
        }
    }

    suspend fun updateRecipeTagOfRegularPlan(
        id: Long,
        tag: String
    ): SimpleResponse<Any> {
        return try {
            val response = apiService.updateRegularPlanRecipeTag(
                token = getToken(),
                body = UpdateRegularRecipeTagRequest(id = id, tag = tag)
            )
            SimpleResponse.success(data = response.data, message = response.message)
        } catch (error: HttpException) {
            val errorResponse = converter.convert(error.response()?.errorBody()!!)
                ?: ErrorResponseData(error = "似乎出了些问题")
            when (error.code()) {
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                401 -> {
                    // token已经过期
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (error: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(error.message ?: "似乎出了些问题"))
        }
    }

    suspend fun deleteRegularPlanRecipes(
        ids: String
    ): SimpleResponse<Int> {
        return try {
            val response = apiService.deleteRegularPlanRecipes(
                token = getToken(),
                body = IdsRequest(ids = ids)
            )
            SimpleResponse.success(data = response.data, message = response.message)
        } catch (error: HttpException) {
            val errorResponse = converter.convert(error.response()?.errorBody()!!)
                ?: ErrorResponseData(error = "似乎出了些问题")
            when (error.code()) {
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                401 -> {
                    // token已经过期
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (error: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(error.message ?: "似乎出了些问题"))
        }
    }

}
