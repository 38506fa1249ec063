package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.ShoppingListRecipe
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.CompareRegularAndListRequest
import com.tornevia.android.recipebox.network.request.RecipeIdsAndShoppingListIdRequest
import com.tornevia.android.recipebox.network.request.SearchRequest
import com.tornevia.android.recipebox.network.request.WeekDatesAndShoppingListIdRequest
import com.tornevia.android.recipebox.network.response.GetSearchRecipeResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

// Suspend calls that compare recipes, weeks and regular meals with a shopping list,
// and search recipes.
// Each call maps HTTP and unexpected errors to a SimpleResponse failure.
class ApiClient(
    private val apiService: RecipeService,
    private val converter: Converter<ResponseBody, ErrorResponseData>,
    private val appRepository: AppPreferencesRepository,
) {
    suspend fun compareRecipeWithShoppingList(recipeIds: List<Long>, listId: Long): SimpleResponse<List<ShoppingListRecipe>> {
        return try {
            val request = RecipeIdsAndShoppingListIdRequest(recipeIds, listId)
            // Retrofit's suspend calls throw HttpException here for a non-2xx status. That catch
            // must stay ahead of the Throwable catch below, which would otherwise take every
            // error.
            val response = apiService.compareRecipeWithShoppingList(getToken(), request)
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            // When the error body converts to null, a fixed default message is used in its place.
            val errorResponse = converter.convert(httpException.response()!!.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            when (httpException.code()) {
                401 -> {
                    // The invalid token is recorded before the failure is returned, so anything
                    // observing the login action can ask the user to sign in again.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                }

                else -> {
                    // Every other status, including server errors, maps to a generic HttpError
                    // carrying the server's message.
                    SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
                }
            }
        } catch (throwable: Throwable) {
            // Network, parsing and other non-HTTP failures end here. The default message covers
            // exceptions whose message is null.
            SimpleResponse.failure(ResponseError.UnknownError(throwable.message ?: "似乎出了些问题"))
        }
    }

    /**
     * This uses the same request, token and error mapping as compareRecipeWithShoppingList. dates
     * is passed to the request as given.
     */
    suspend fun compareWeekWithShoppingList(dates: String, listId: Long): SimpleResponse<List<ShoppingListRecipe>> {
        return try {
            val request = WeekDatesAndShoppingListIdRequest(dates, listId)
            val response = apiService.compareWeekWithShoppingList(getToken(), request)
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse = converter.convert(httpException.response()!!.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
                }
            }
        } catch (throwable: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(throwable.message ?: "似乎出了些问题"))
        }
    }

    /**
     * This uses the same error mapping as compareRecipeWithShoppingList. regularId, days and
     * listId go into one request body.
     */
    suspend fun compareRegularWithShoppingList(regularId: Long, days: String, listId: Long): SimpleResponse<List<ShoppingListRecipe>> {
        return try {
            val request = CompareRegularAndListRequest(regularId, days, listId)
            val response = apiService.compareRegularWithShoppingList(getToken(), request)
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse = converter.convert(httpException.response()!!.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
                }
            }
        } catch (throwable: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(throwable.message ?: "似乎出了些问题"))
        }
    }

    /**
     * This uses the same error mapping as the compare calls. pageSize defaults to 20 results per
     * page.
     */
    suspend fun searchRecipe(text: String, page: Int, pageSize: Int = 20): SimpleResponse<GetSearchRecipeResponse> {
        return try {
            val request = SearchRequest(text, page, pageSize)
            val response = apiService.searchRecipe(getToken(), request)
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse =
                converter.convert(httpException.response()!!.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))

                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
                }
            }
        } catch (throwable: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(throwable.message ?: "似乎出了些问题"))
        }
    }

    private fun getToken(): String {
        // This blocks the calling thread until the preferences flow emits once, and only that
        // first value is read. The header value has the form "Bearer <accessToken>".
        return "Bearer ${runBlocking { appRepository.observePreferences().first().accessToken }}"
    }
}
