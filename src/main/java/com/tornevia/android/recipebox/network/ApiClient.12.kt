package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.RecipeCollection
import com.tornevia.android.recipebox.data.model.RegularPlan
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.WeekCreateRegularRequest
import com.tornevia.android.recipebox.network.request.WeekPlanItemChangeTagRequest
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

// Wraps RecipeService calls and maps HTTP and other failures to SimpleResponse values.
// A 401 response also marks the stored login as having an invalid token.
class ApiClient(
    httpApiUrl: String
) {
    private val apiService: RecipeService
    private val appRepository: AppPreferencesRepository
    /**
     * Built from RetrofitClient.httpApiClient so error bodies are parsed into ErrorResponseData by
     * the same converters that parse success bodies.
     */
    private val converter: Converter<ResponseBody, ErrorResponseData> =
        RetrofitClient.httpApiClient.responseBodyConverter<ErrorResponseData>(
            ErrorResponseData::class.java, ErrorResponseData::class.java.annotations
        )

    init {
        // Each ApiClient gets its own service bound to the base URL passed in.
        apiService = RetrofitClient.createHttpService(httpApiUrl).create(RecipeService::class.java)
        appRepository = App.SINGLETON.getAppRepository()
    }

    suspend fun weekPlanItemChangeTag(planId: Long, tag: String): SimpleResponse<Any> {
        return try {
            // The token is fetched inside the try, so an exception from getToken is returned as
            // UnknownError rather than thrown.
            val token = getToken()
            apiService.weekPlanItemChangeTag(
                token, WeekPlanItemChangeTagRequest(planId,tag)
            ).let {
                // A success result carries both the body's data and its message.
                SimpleResponse.success(it.data, it.message)
            }
        } catch (ex: HttpException) {
            // If the error body converts to null, a fixed fallback message is used so every
            // failure still carries text.
            val errData = converter.convert(ex.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            // Only 401, 403 and 404 get their own error types; every other HTTP status maps to
            // HttpError.
            when (ex.code()) {
                401 -> {
                    // Records the invalid token in preferences before returning, so the stored
                    // login state changes even if the caller ignores this failure.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errData.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errData.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errData.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errData.error))
            }
        } catch (ex: Throwable) {
            // Any other exception becomes UnknownError, with the same fallback text when it has no
            // message.
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: "似乎出了些问题"))
        }
    }

    suspend fun weekCreateRegular(
        dates: String, regularName: String, days: Int
    ): SimpleResponse<RegularPlan> {
        return try {
            val token = getToken()
            apiService.weekCreateRegular(
                token, WeekCreateRegularRequest(regularName, dates, days)
            ).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (ex: HttpException) {
            val errData = converter.convert(ex.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            // Same status mapping as weekPlanItemChangeTag; 401 also marks the token invalid.
            when (ex.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errData.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errData.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errData.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errData.error))
            }
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: "似乎出了些问题"))
        }
    }

    suspend fun getCollectionInfo(id: Long): SimpleResponse<RecipeCollection> {
        return try {
            val token = getToken()
            apiService.getCollectionInfo(
                token, id
            ).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (ex: HttpException) {
            val errData = converter.convert(ex.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            // Same status mapping as weekPlanItemChangeTag; 401 also marks the token invalid.
            when (ex.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errData.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errData.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errData.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errData.error))
            }
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: "似乎出了些问题"))
        }
    }

    suspend fun getCollections(): SimpleResponse<List<RecipeCollection>> {
        return try {
            val token = getToken()
            apiService.getCollections(
                token
            ).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (ex: HttpException) {
            val errData = converter.convert(ex.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            // Same status mapping as weekPlanItemChangeTag; 401 also marks the token invalid.
            when (ex.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errData.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errData.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errData.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errData.error))
            }
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: "似乎出了些问题"))
        }
    }

}
