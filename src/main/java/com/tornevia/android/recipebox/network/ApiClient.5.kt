package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.PantryItem
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.IdsRequest
import com.tornevia.android.recipebox.network.request.SearchRequest
import com.tornevia.android.recipebox.network.response.GetSavedRecipeResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

/**
 * Wraps RecipeService calls so that callers get a SimpleResponse with a ResponseError instead of
 * an exception. Each call sends the token from getToken().
 */
class ApiClient(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    private val converter: Converter<ResponseBody, ErrorResponseData>
) {

    /**
     * Fetches one page of saved recipes. Page and limit are passed to the service unchanged.
     */
    suspend fun getUserSavedRecipes(
        page: Int,
        limit: Int
    ): SimpleResponse<GetSavedRecipeResponse> {
        // The HttpException catch must stay before the Throwable catch, or every HTTP status would
        // end up as UnknownError.
        try {
            val response = apiService.getUserSavedRecipes(getToken(), page, limit)
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            // When the error body cannot be converted, a fixed fallback message is used so that
            // errorMsg is never null.
            val errorResponse = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            val errorMsg = errorResponse.error
            return when (e.code()) {
                // A 401 marks the stored token invalid through the preferences repository before
                // the failure is returned, so the login action is already set when the caller sees
                // InvalidToken.
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errMsg = errorMsg))
                }

                // 403 and 404 get their own error types. Every other status becomes a plain
                // HttpError.
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errMsg = errorMsg))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errMsg = errorMsg))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errMsg = errorMsg))
                }
            }
        } catch (e: Throwable) {
            return SimpleResponse.failure(
                ResponseError.UnknownError(
                    errMsg = e.message ?: "似乎出了些问题"
                )
            )
        }
    }

    suspend fun deleteUserSavedRecipes(
        ids: List<Long>
    ): SimpleResponse<Int> {
        try {
            // Ids are sent as one comma-separated string, for example [3, 7, 12] becomes "3,7,12".
            // An empty list sends an empty string.
            val idsStr = ids.joinToString(",")
            val response = apiService.deleteUserSavedRecipes(getToken(), IdsRequest(idsStr))
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            val errorResponse = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            val errorMsg = errorResponse.error
            return when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errMsg = errorMsg))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errMsg = errorMsg))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errMsg = errorMsg))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errMsg = errorMsg))
                }
            }
        } catch (e: Throwable) {
            return SimpleResponse.failure(
                ResponseError.UnknownError(
                    errMsg = e.message ?: "似乎出了些问题"
                )
            )
        }
    }

    /**
     * Same error mapping as getUserSavedRecipes. The page size defaults to 20 when the caller
     * leaves it out.
     */
    suspend fun searchUserSavedRecipe(
        text: String,
        page: Int,
        pageSize: Int = 20
    ): SimpleResponse<GetSavedRecipeResponse> {
        try {
            val response =
                apiService.searchUserSavedRecipes(getToken(), SearchRequest(text, page, pageSize))
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            val errorResponse = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            val errorMsg = errorResponse.error
            return when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errMsg = errorMsg))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errMsg = errorMsg))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errMsg = errorMsg))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errMsg = errorMsg))
                }
            }
        } catch (e: Throwable) {
            return SimpleResponse.failure(
                ResponseError.UnknownError(
                    errMsg = e.message ?: "似乎出了些问题"
                )
            )
        }
    }

    /**
     * The sort value is passed through to the service as is. No range is checked here.
     */
    suspend fun getPantryItems(
        sort: Int
    ): SimpleResponse<List<PantryItem>> {
        try {
            val response = apiService.getPantryItems(getToken(), sort)
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            val errorResponse = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            val errorMsg = errorResponse.error
            return when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errMsg = errorMsg))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errMsg = errorMsg))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errMsg = errorMsg))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errMsg = errorMsg))
                }
            }
        } catch (e: Throwable) {
            return SimpleResponse.failure(
                ResponseError.UnknownError(
                    errMsg = e.message ?: "似乎出了些问题"
                )
            )
        }
    }
}
