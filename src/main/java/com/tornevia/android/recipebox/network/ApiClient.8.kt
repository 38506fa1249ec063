package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.ShoppingListItem
import com.tornevia.android.recipebox.domain.model.InsertShoppingListItem
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.IdsRequest
import com.tornevia.android.recipebox.network.request.InsertShoppingListItemRequest
import com.tornevia.android.recipebox.network.request.SyncShoppingListItemRequest
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

// Suspending calls that work on shopping list items, each mapping server replies
// and HTTP errors to a SimpleResponse.
class ApiClient(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    private val converter: Converter<ResponseBody, ErrorResponseData>,
) {

    /**
     * Deletes several shopping list items in one request.
     */
    suspend fun batchDeleteShoppingList(ids: List<Long>): SimpleResponse<Any> {
        try {
            // The token is read inside the try, so a throw from getToken comes back as
            // UnknownError instead of escaping to the caller.
            val token = getToken()
            val response =
                apiService.deleteShoppingList(
                    token = token,
                    data = IdsRequest(ids.joinToString(","))
                )
            // The server's data and message are passed through unchanged.
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            // The HTTP error body is parsed into ErrorResponseData. If the converter yields null,
            // the fixed fallback message is used so every branch below has an error text.
            val error =
                converter.convert(e.response()?.errorBody()!!)
                    ?: ErrorResponseData("似乎出了些问题")
            // The status is mapped to a typed failure: 403 gives NeedPermission, 404 gives
            // NotFound, 401 gives InvalidToken, and any other code gives HttpError. The other
            // three methods repeat this mapping and must be kept in step.
            return when (e.code()) {
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(error = error.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(error = error.error))
                }

                401 -> {
                    // A 401 is the only status with a side effect: it records INVALID_TOKEN as the
                    // pending login action before returning InvalidToken, so callers can react to
                    // the expired session.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error = error.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(error = error.error))
                }
            }
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * Fetches the items of one list, with the sort value forwarded to the server as given.
     */
    suspend fun getShoppingListItems(listId: Long, sort: Int): SimpleResponse<List<ShoppingListItem>> {
        try {
            val token = getToken()
            val response =
                apiService.getShoppingListItems(
                    token = token,
                    shoppingListId = listId,
                    sort = sort,
                )
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            val error =
                converter.convert(e.response()?.errorBody()!!)
                    ?: ErrorResponseData("似乎出了些问题")
            return when (e.code()) {
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(error = error.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(error = error.error))
                }

                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error = error.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(error = error.error))
                }
            }
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * Adds items to the list identified by listId.
     */
    suspend fun insertShoppingListItems(
        listId: Long,
        items: List<InsertShoppingListItem>
    ): SimpleResponse<Any> {
        try {
            val token = getToken()
            val response =
                apiService.insertShoppingListItems(
                    token = token,
                    data = InsertShoppingListItemRequest(
                        shoppingListId = listId,
                        items = items
                    )
                )
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            val error =
                converter.convert(e.response()?.errorBody()!!)
                    ?: ErrorResponseData("似乎出了些问题")
            return when (e.code()) {
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(error = error.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(error = error.error))
                }

                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error = error.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(error = error.error))
                }
            }
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * Sends deletions and new or changed items for one list together in a single request.
     */
    suspend fun syncShoppingListItems(
        listId: Long,
        items: List<InsertShoppingListItem>,
        delIds: List<Long>
    ): SimpleResponse<Any> {
        try {
            val token = getToken()
            val response =
                apiService.syncShoppingListItems(
                    token = token,
                    data = SyncShoppingListItemRequest(
                        shoppingListId = listId,
                        deletedIds = delIds,
                        items = items
                    ),
                )
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            val error =
                converter.convert(e.response()?.errorBody()!!)
                    ?: ErrorResponseData("似乎出了些问题")
            return when (e.code()) {
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(error = error.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(error = error.error))
                }

                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error = error.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(error = error.error))
                }
            }
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

}
