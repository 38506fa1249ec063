package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.domain.model.InsertWeekItem
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.DatesRequest
import com.tornevia.android.recipebox.network.request.IdsRequest
import com.tornevia.android.recipebox.network.request.InsertWeekPlanItemsRequest
import com.tornevia.android.recipebox.network.request.WeekPlanItemChangeDateRequest
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

/**
 * This class wraps RecipeService calls and turns HTTP errors and other thrown failures into
 * SimpleResponse failures instead of letting them propagate.
 */
class ApiClient(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    private val converter: Converter<ResponseBody, ErrorResponseData>
) {
    /**
     * This error mapping is repeated in all four methods. Any change to it has to be made in each
     * of them to keep the results the same.
     */
    suspend fun insertWeekPlanItems(items: List<InsertWeekItem>): SimpleResponse<Any> {
        // HttpException is caught before Throwable. Swapping the two would send HTTP errors to
        // UnknownError and skip the 401 token handling.
        return try {
            apiService.insertWeekPlanItems(
                token = getToken(),
                data = InsertWeekPlanItemsRequest(items)
            ).let { response ->
                SimpleResponse.success(response.data, response.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response() ?.errorBody() !!
            // convert can return null. The fallback text then keeps every failure carrying an
            // error message.
            val errorResponse = converter.convert(errorBody ) ?: ErrorResponseData("似乎出了些问题")
            // Only 401, 403 and 404 get their own error types. Every other status code becomes
            // HttpError.
            when (e.code()) {
                401 -> {
                    // A 401 also stores INVALID_TOKEN in app preferences before the failure is
                    // returned. No other status code touches preferences.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    // Unauthorized
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (e: Throwable) {
            // Any other throwable raised inside the try lands here, for example from the token
            // lookup or the network call. A null message falls back to the same default text.
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun deleteWeekPlanItems(ids: List<Long>): SimpleResponse<Int> {
        return try {
            // The ids are sent as one comma-joined string, so [3, 7, 12] becomes "3,7,12".
            apiService.deleteWeekPlanItem(
                getToken(),
                IdsRequest(ids.joinToString(","))
            ).let { response ->
                SimpleResponse.success(response.data, response.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response() ?.errorBody() !!
            val errorResponse = converter.convert(errorBody ) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    // Unauthorized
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

    suspend fun deleteWeekPlans(dates: String) : SimpleResponse<Int> {
        return try {
            apiService.deleteWeekPlans(
                getToken(),
                DatesRequest(dates)
            ).let { response ->
                SimpleResponse.success(response.data, response.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response() ?.errorBody() !!
            val errorResponse = converter.convert(errorBody ) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    // Unauthorized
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

    suspend fun weekPlanItemChangeDate(
        planId: Long,
        dates:String
    ) : SimpleResponse<Any> {
        return try {
            apiService.weekPlanItemChangeDate(
                getToken(),
                WeekPlanItemChangeDateRequest(
                    planId,
                    dates
                )
            ).let { response ->
                SimpleResponse.success(response.data, response.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response() ?.errorBody() !!
            val errorResponse = converter.convert(errorBody ) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    // Unauthorized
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
