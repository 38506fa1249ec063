package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.RegularPlan
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.IdsRequest
import com.tornevia.android.recipebox.network.request.InsertRegularRequest
import com.tornevia.android.recipebox.network.request.RenameRegularRequest
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

/**
 * Wraps RecipeService calls so each returns a SimpleResponse instead of throwing. Every method
 * repeats the same mapping from HTTP status to ResponseError, so a change to one branch belongs in
 * all four.
 */
class ApiClient(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    private val converter: Converter<ResponseBody, ErrorResponseData>
) {

    /**
     * Regular Plan
     */
    suspend fun getRegularPlanInfo(id: Long): SimpleResponse<RegularPlan> = try {
        // The token is read fresh on each call instead of being cached in the client.
        val response = apiService.getRegularPlanInfo(token = getToken(), id = id)
        SimpleResponse.success(response.data,response.message)
    } catch (e: HttpException) {
        val errorBody = e.response()?.errorBody()!!
        // If the converter gives no ErrorResponseData, the fallback message is used, so every
        // branch below has an error text.
        val errorResp = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
        when(e.code()) {
            401 -> {
                // A 401 also stores INVALID_TOKEN in the app preferences before returning. The
                // rejected token then shows in shared state, not just in this call's result.
                appRepository.setLoginAction( LoginAction.Type.INVALID_TOKEN)
                SimpleResponse.failure(
                    ResponseError.InvalidToken(errorResp.error)
                )
            }
            // A 403 becomes NeedPermission and a 404 becomes NotFound. Any other status falls
            // through to the generic HttpError.
            403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResp.error))
            404 -> SimpleResponse.failure(ResponseError.NotFound(errorResp.error))
            else -> SimpleResponse.failure(ResponseError.HttpError(errorResp.error))
        }
    } catch (e: Throwable) {
        // Any failure that is not an HttpException, such as an I/O error, becomes UnknownError.
        // The HttpException catch must stay above this one, or this catch would take every status
        // code.
        SimpleResponse.failure(
            ResponseError.UnknownError(
                e.message ?: "似乎出了些问题"
            )
        )
    }

    suspend fun insertRegularPlan(name: String, days: Int): SimpleResponse<RegularPlan> = try {
        val response = apiService.insertRegularPlan(token = getToken(), InsertRegularRequest(name = name, days = days))
        SimpleResponse.success(response.data, response.message)
    } catch (e: HttpException) {
        val errorBody = e.response()?.errorBody()!!
        val errorResp = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
        when(e.code()) {
            401 -> {
                appRepository.setLoginAction( LoginAction.Type.INVALID_TOKEN)
                SimpleResponse.failure(
                    ResponseError.InvalidToken(errorResp.error)
                )
            }
            403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResp.error))
            404 -> SimpleResponse.failure(ResponseError.NotFound(errorResp.error))
            else -> SimpleResponse.failure(ResponseError.HttpError(errorResp.error))
        }
    } catch (e: Throwable) {
        SimpleResponse.failure(
            ResponseError.UnknownError(
                e.message ?: "似乎出了些问题"
            )
        )
    }

    suspend fun renameRegularPlan(id: Long, newName: String): SimpleResponse<Any> = try {
        val response = apiService.renameRegularPlan(token = getToken(), RenameRegularRequest(id = id, newName = newName))
        SimpleResponse.success(response.data, response.message)
    } catch (e: HttpException) {
        val errorBody = e.response()?.errorBody()!!
        val errorResp = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
        when(e.code()) {
            401 -> {
                appRepository.setLoginAction( LoginAction.Type.INVALID_TOKEN)
                SimpleResponse.failure(
                    ResponseError.InvalidToken(errorResp.error)
                )
            }
            403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResp.error))
            404 -> SimpleResponse.failure(ResponseError.NotFound(errorResp.error))
            else -> SimpleResponse.failure(ResponseError.HttpError(errorResp.error))
        }
    } catch (e: Throwable) {
        SimpleResponse.failure(
            ResponseError.UnknownError(
                e.message ?: "似乎出了些问题"
            )
        )
    }

    suspend fun deleteRegularPlans(ids: List<Long>): SimpleResponse<Int> = try {
        // The ids go out as one comma-joined string, so [3, 7, 12] becomes "3,7,12" and an empty
        // list sends an empty string.
        val response = apiService.deleteRegularPlan(token = getToken(), IdsRequest(ids.joinToString(",")))
        SimpleResponse.success(response.data, response.message)
    } catch (e: HttpException) {
        val errorBody = e.response()?.errorBody()!!
        val errorResp = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
        when(e.code()) {
            401 -> {
                appRepository.setLoginAction( LoginAction.Type.INVALID_TOKEN)
                SimpleResponse.failure(
                    ResponseError.InvalidToken(errorResp.error)
                )
            }
            403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResp.error))
            404 -> SimpleResponse.failure(ResponseError.NotFound(errorResp.error))
            else -> SimpleResponse.failure(ResponseError.HttpError(errorResp.error))
        }
    } catch (e: Throwable) {
        SimpleResponse.failure(
            ResponseError.UnknownError(
                e.message ?: "似乎出了些问题"
            )
        )
    }

}
