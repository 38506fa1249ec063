package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.CopyShoppingListRequest
import com.tornevia.android.recipebox.network.request.ShoppingListRequest
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

// Shopping list operations (update, copy, set default, clear), which call the service
// and map its errors to responses. getToken() is declared with the class's other members.
class ApiClient(
    private val appRepository: AppPreferencesRepository
) {
    /**
     * The host is read once, when this client is built, so a later change to the stored host needs
     * a new ApiClient.
     */
    private val apiService: RecipeService = RecipeService(appRepository.getHttpHost())
    private val errorDataConverter: Converter<ResponseBody, ErrorResponseData> =
        ErrorResponseData.retrofitErrorDataConverter()

    /**
     * Sends the full list settings. HTTP statuses map to typed ResponseErrors (401, 403, 404, else
     * HttpError), and other exceptions map to UnknownError.
     */
    suspend fun updateShoppingList(id: Long, name: String, isDefault: Boolean, sharing: Boolean): SimpleResponse<ShoppingList> {
        return try {
            // The token is fetched on every call, so each request uses whatever token is current.
            val res = apiService.updateShoppingList(getToken(), ShoppingListRequest(id, name, isDefault, sharing))
            SimpleResponse.success(res.data, res.message)
        } catch (e: HttpException) {
            // A body the converter cannot turn into ErrorResponseData yields null, and the generic
            // message is used instead.
            val errorData = errorDataConverter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                // token invalid
                401 -> {
                    // Only a 401 changes stored state: it records INVALID_TOKEN before returning,
                    // so the invalid login survives after this call.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorData.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorData.error))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorData.error))
                }
                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorData.error))
                }
            }
        } catch (e: Throwable) {
            // Reached only for non-HTTP failures, such as I/O or parsing, because HttpException is
            // caught first. Moving this catch above it would turn every status into UnknownError.
            // A null message falls back to the generic text.
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * Copies listId under newListName. Errors map the same way as in updateShoppingList, including
     * the 401 side effect.
     */
    suspend fun copyShoppingList(listId: Long, newListName: String): SimpleResponse<ShoppingList> {
        return try {
            val res = apiService.copyShoppingList(getToken(), CopyShoppingListRequest(listId, newListName))
            SimpleResponse.success(res.data, res.message)
        } catch (e: HttpException) {
            val errorData = errorDataConverter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorData.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorData.error))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorData.error))
                }
                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorData.error))
                }
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * Errors map the same way as in updateShoppingList.
     */
    suspend fun setDefaultShoppingList(listId: Long): SimpleResponse<Any?> {
        return try {
            val res = apiService.setDefaultShoppingList(getToken(), listId)
            SimpleResponse.success(res.data, res.message)
        } catch (e: HttpException) {
            val errorData = errorDataConverter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorData.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorData.error))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorData.error))
                }
                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorData.error))
                }
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * Errors map the same way as in updateShoppingList.
     */
    suspend fun clearShoppingList(listId: Long): SimpleResponse<Any?> {
        return try {
            val res = apiService.clearShoppingList(getToken(), listId)
            SimpleResponse.success(res.data, res.message)
        } catch (e: HttpException) {
            val errorData = errorDataConverter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorData.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorData.error))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorData.error))
                }
                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorData.error))
                }
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

}
