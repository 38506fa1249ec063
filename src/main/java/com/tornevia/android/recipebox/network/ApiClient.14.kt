package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.RegularPlan
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.CollectionIdsAndRecipeIds
import com.tornevia.android.recipebox.network.request.CollectionRecipeRequest
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

/**
 * Wraps RecipeService calls so callers get a SimpleResponse instead of an exception. Each call
 * fetches the token again through getToken().
 */
class ApiClient(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    private val converter: Converter<ResponseBody, ErrorResponseData>
) {

    suspend fun insertCollectionRecipe(recipeIds: List<Long>, collectionId: Long): SimpleResponse<Int?> {
        return try {
            // CollectionRecipeRequest takes the recipe ids first and the collection id second, the
            // reverse of this method's parameter order.
            val response = apiService.insertCollectionRecipes(getToken(), CollectionRecipeRequest(recipeIds, collectionId))
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            // If the converter returns null, a fixed fallback message is used, so every branch
            // below has error text.
            val errorResponse = converter.convert(httpException.response()?.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            // Only 401, 403 and 404 get their own error types. Any other status code becomes a
            // generic HttpError.
            when (httpException.code()) {
                401 -> {
                    // A 401 also stores INVALID_TOKEN as the login action in app preferences. This
                    // flags the session as a whole, not just this call.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (e: Throwable) {
            // Any non-HTTP throwable, including coroutine cancellation, becomes UnknownError. If
            // the exception has no message, the fixed fallback text is used.
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun collectionsAddRecipes(collectionIds: List<Long>, recipeIds: List<Long>): SimpleResponse<Int?> {
        return try {
            // Here the collection ids come first, unlike CollectionRecipeRequest.
            val body = CollectionIdsAndRecipeIds(collectionIds, recipeIds)
            val response = apiService.collectionsAddRecipe(getToken(), body)
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse = converter.convert(httpException.response()?.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun deleteCollectionRecipes(collectionId: Long, ids: List<Long>): SimpleResponse<Int?> {
        return try {
            // The request takes ids first, then collectionId, the reverse of this method's
            // parameter order.
            val response = apiService.deleteCollectionRecipes(getToken(), CollectionRecipeRequest(ids, collectionId))
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse = converter.convert(httpException.response()?.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * Errors are mapped the same way as in the collection calls above.
     */
    suspend fun getRegularPlans(): SimpleResponse<List<RegularPlan>> {
        return try {
            val response = apiService.getRegularPlans(getToken())
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse = converter.convert(httpException.response()?.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }
}
