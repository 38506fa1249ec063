package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.domain.model.SyncPantryItem
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.InsertShoppingList
import com.tornevia.android.recipebox.network.request.SyncPantryRequest
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

// Suspend calls that sync the pantry and read and create shopping lists,
// each mapping service results and HTTP errors onto a SimpleResponse.
class ApiClient(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    private val converter: Converter<ResponseBody, ErrorResponseData>
) {

    // PantryService

    suspend fun syncPantry(items: List<SyncPantryItem>, delIds: List<Long>): SimpleResponse<Boolean> {
        return try {
            // The token is read inside the try, so anything getToken() throws also becomes a
            // failure result instead of escaping the call.
            val new = apiService.syncPantry(getToken(), SyncPantryRequest(delIds, items))
            SimpleResponse.success(new.data, new.message)
        } catch (exception: HttpException) {
            val err = exception.response()?.errorBody()!!
            // When the error body cannot be converted, the fixed fallback text is used, so every
            // HTTP failure still carries a message.
            val errorResult = converter.convert(err)
                ?: ErrorResponseData("似乎出了些问题")
            // Only 401, 403 and 404 get their own error types. Every other status, such as 500,
            // becomes HttpError with the server's error text.
            when (exception.code()) {
                401 -> {
                    // A 401 is the only status with a side effect. The login action is stored as
                    // INVALID_TOKEN in preferences before the failure is returned.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResult.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResult.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResult.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResult.error))
            }
        } catch (e: Throwable) {
            // This branch must stay after the HttpException one. Catch clauses are matched in
            // order, so moving it first would turn every HTTP status into UnknownError. A null
            // exception message falls back to the fixed text.
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?:"似乎出了些问题"))
        }
    }


    // ShoppingListService

    suspend fun getDefaultShoppingList(): SimpleResponse<ShoppingList> {
        return try {
            val new = apiService.getDefaultShoppingLists(getToken())
            SimpleResponse.success(new.data, new.message)
        } catch (exception: HttpException) {
            val err = exception.response()?.errorBody()!!
            val errorResult = converter.convert(err)
                ?: ErrorResponseData("似乎出了些问题")
            // This is the same status mapping as in syncPantry. A change to it has to be repeated
            // in all four calls to keep their results consistent.
            when (exception.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResult.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResult.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResult.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResult.error))
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?:"似乎出了些问题"))
        }
    }

    suspend fun getShoppingLists(): SimpleResponse<List<ShoppingList>> {
        return try {
            val new = apiService.getShoppingLists(getToken())
            SimpleResponse.success(new.data, new.message)
        } catch (exception: HttpException) {
            val err = exception.response()?.errorBody()!!
            val errorResult = converter.convert(err)
                ?: ErrorResponseData("似乎出了些问题")
            when (exception.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResult.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResult.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResult.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResult.error))
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?:"似乎出了些问题"))
        }
    }

    suspend fun createShoppingList(name: String, isDefault: Boolean = false, sharing: Boolean): SimpleResponse<ShoppingList> {
        return try {
            val list = InsertShoppingList(name, sharing)
            val new = apiService.createShoppingList(getToken(), list)
            SimpleResponse.success(new.data, new.message)
        } catch (exception: HttpException) {
            val err = exception.response()?.errorBody()!!
            val errorResult = converter.convert(err)
                ?: ErrorResponseData("似乎出了些问题")
            when (exception.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResult.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResult.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResult.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResult.error))
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?:"似乎出了些问题"))
        }
    }

}
