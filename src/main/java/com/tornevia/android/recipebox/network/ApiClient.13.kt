package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.CollectionRecipe
import com.tornevia.android.recipebox.data.model.RecipeCollection
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.CollectionRequest
import com.tornevia.android.recipebox.network.request.InsertCollectionRequest
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

// Suspend calls for collections; HTTP errors are mapped to ResponseError types.
class ApiClient(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    private val converter: Converter<ResponseBody, ErrorResponseData>,
) {
    companion object {
        /**
         * Shown when neither the error body nor the exception supplies a message.
         */
        private val defaultError = "似乎出了些问题"
    }


    /**
     * Sends only the name; a 401, 403 or 404 maps to InvalidToken, NeedPermission or NotFound, and
     * any other status to HttpError. Each carries the server's error text.
     */
    suspend fun insertCollection(name: String, sharing: Boolean): SimpleResponse<RecipeCollection> {
        return try {
            // Anything thrown here, including by getToken(), lands in one of the catch clauses
            // below, never in the caller.
            val result = apiService.insertCollection(getToken(), InsertCollectionRequest(name))
            SimpleResponse.success(result.data, result.message)
        } catch (ex: HttpException) {
            val errorBody = ex.response()?.errorBody()!!
            // If the converter returns null, the fallback message is used, so a failure always
            // carries text.
            val error = converter.convert(errorBody) ?: ErrorResponseData(defaultError)
            when (ex.code()) {
                401 -> {
                    // Only a 401 changes state outside the return value: it stores INVALID_TOKEN
                    // in preferences so the app can react to the expired login.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(error.error))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(error.error))
                }
                else -> SimpleResponse.failure(ResponseError.HttpError(error.error))
            }
        } catch (ex: Throwable) {
            // HttpException must stay caught above this clause; since it is a Throwable, swapping
            // the order would send every HTTP status here as UnknownError.
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: defaultError))
        }
    }

    /**
     * Uses the same status mapping as insertCollection; on success, data is an Int count from the
     * server.
     */
    suspend fun patchCollection(id: Long, name: String, sharing: Boolean): SimpleResponse<Int> {
        return try {
            val result = apiService.patchCollection(getToken(), CollectionRequest(id, name))
            SimpleResponse.success(result.data, result.message)
        } catch (ex: HttpException) {
            val errorBody = ex.response()?.errorBody()!!
            val error = converter.convert(errorBody) ?: ErrorResponseData(defaultError)
            when (ex.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(error.error))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(error.error))
                }
                else -> SimpleResponse.failure(ResponseError.HttpError(error.error))
            }
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: defaultError))
        }
    }

    /**
     * Uses the same status mapping; a 404 is reported as NotFound, not treated as already deleted.
     */
    suspend fun deleteCollection(id: Long): SimpleResponse<Int> {
        return try {
            val result = apiService.delCollection(getToken(), id)
            SimpleResponse.success(result.data, result.message)
        } catch (ex: HttpException) {
            val errorBody = ex.response()?.errorBody()!!
            val error = converter.convert(errorBody) ?: ErrorResponseData(defaultError)
            when (ex.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(error.error))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(error.error))
                }
                else -> SimpleResponse.failure(ResponseError.HttpError(error.error))
            }
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: defaultError))
        }
    }

    /**
     * Uses the same status mapping; on success, the recipe list is passed through as the server
     * returns it.
     */
    suspend fun getCollectionRecipes(id: Long): SimpleResponse<List<CollectionRecipe>> {
        return try {
            val result = apiService.getCollectionRecipes(getToken(), id)
            SimpleResponse.success(result.data, result.message)
        } catch (ex: HttpException) {
            val errorBody = ex.response()?.errorBody()!!
            val error = converter.convert(errorBody) ?: ErrorResponseData(defaultError)
            when (ex.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(error.error))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(error.error))
                }
                else -> SimpleResponse.failure(ResponseError.HttpError(error.error))
            }
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: defaultError))
        }
    }

}
