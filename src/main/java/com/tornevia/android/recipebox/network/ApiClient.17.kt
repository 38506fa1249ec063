package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.RegularCreateWeekRequest
import com.tornevia.android.recipebox.network.request.RegularIdAndDaysRequest
import com.tornevia.android.recipebox.network.request.SearchRequest
import com.tornevia.android.recipebox.network.response.GetSearchFoodResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

// Suspending network calls that wrap the RecipeService requests and map their results
// and HTTP errors to SimpleResponse.
class ApiClient(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    private val converter: Converter<ResponseBody, ErrorResponseData>
) {

    /**
     * Returns the service's data and message unchanged on success; failures map to a ResponseError
     * subtype by status code.
     */
    suspend fun deleteRegularPlanDays(planId: Long, days: String): SimpleResponse<Int> {
        return try {
            val request = RegularIdAndDaysRequest(planId, days)
            val data = apiService.deleteRegularPlanDays(getToken(), request)
            SimpleResponse.success(data.data, data.message)
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()!!
            // A null conversion falls back to a fixed message, so data.error always has a value
            // below.
            val data = converter.convert(body) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                // Only 401 has a side effect: it records an invalid-token login action before
                // returning, so the rest of the app can react to the expired session.
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(data.error))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(data.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(data.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(data.error))
                }
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * The same status mapping as deleteRegularPlanDays applies, including the 401 side effect.
     */
    suspend fun regularCreateWeek(
        planId: Long,
        startDate: String,
        retain: Boolean
    ): SimpleResponse<Any?> {
        return try {
            val request = RegularCreateWeekRequest(planId, startDate, retain)
            val data = apiService.regularCreateWeek(getToken(), request)
            SimpleResponse.success(data.data, data.message)
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()!!
            val data = converter.convert(body) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(data.error))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(data.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(data.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(data.error))
                }
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * Paging values go to the request as given; pageSize is 20 unless the caller sets it.
     */
    suspend fun searchFood(text: String, page: Int, pageSize: Int = 20): SimpleResponse<GetSearchFoodResponse?> {
        return try {
            val request = SearchRequest(text = text, page = page, pageSize = pageSize)
            val data = apiService.searchFood(getToken(), request)
            SimpleResponse.success(data.data, data.message)
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()!!
            val data = converter.convert(body) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(data.error))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(data.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(data.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(data.error))
                }
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * Being inline lets the lambda call suspending service methods directly, and gives the same
     * error mapping as the three calls above.
     */
    private suspend inline fun <T> safeApiCall(apiCall: () -> ResponseData<out T>): SimpleResponse<T> {
        return try {
            val data = apiCall()
            SimpleResponse.success(data.data, data.message)
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()!!
            val data = converter.convert(body) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(data.error))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(data.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(data.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(data.error))
                }
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }
}
