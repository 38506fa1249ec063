package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.Recipe
import com.tornevia.android.recipebox.data.model.SavedRecipe
import com.tornevia.android.recipebox.data.model.WeekPlan
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.InsertRecipeRequest
import java.net.HttpURLConnection
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit

// Suspend calls to the recipe service; any failure is turned into an error response.
class ApiClient @Inject constructor(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    retrofit: Retrofit
) {

    private val converter: Converter<ResponseBody, ErrorResponseData>

    init {
        // Built once so every call decodes error bodies with the same converter factories Retrofit
        // uses for success bodies; no annotations are passed.
        converter = retrofit.responseBodyConverter(ErrorResponseData::class.java, arrayOf())

    }

    /**
     * The service's data and message are wrapped in a success response; HTTP and other failures
     * come back as a failure response.
     */
    suspend fun getRecipe(id: Long): SimpleResponse<Recipe?> {
        try {
            val result = apiService.getRecipe(getToken(), id)
            return SimpleResponse.success(result.data, result.message)
        } catch (e: HttpException) {
            // The error body is decoded as ErrorResponseData; a null result falls back to the
            // generic message.
            val error = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            // Only 401, 403 and 404 get their own error types; any other status becomes HttpError.
            return when (e.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // Only a 401 marks the stored token invalid, and it does so before the failure
                    // is returned, so the login state is already set when the caller sees the
                    // error.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error.error))
                }
                HttpURLConnection.HTTP_FORBIDDEN -> SimpleResponse.failure(
                    ResponseError.NeedPermission(error.error)
                )
                HttpURLConnection.HTTP_NOT_FOUND -> SimpleResponse.failure(
                    ResponseError.NotFound(error.error)
                )
                else -> SimpleResponse.failure(ResponseError.HttpError(error.error))
            }
        } catch (e: Throwable) {
            // This handler must stay after the HttpException one, since HttpException is also a
            // Throwable and the status-code mapping would otherwise never run.
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * Uses the same status-to-error mapping as getRecipe, including the 401 login-action side
     * effect.
     */
    suspend fun insertRecipe(body: InsertRecipeRequest): SimpleResponse<SavedRecipe?> {
        try {
            val result = apiService.insertRecipe(getToken(), body)
            return SimpleResponse.success(result.data, result.message)
        } catch (e: HttpException) {
            val error = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            return when (e.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error.error))
                }
                HttpURLConnection.HTTP_FORBIDDEN -> SimpleResponse.failure(
                    ResponseError.NeedPermission(error.error)
                )
                HttpURLConnection.HTTP_NOT_FOUND -> SimpleResponse.failure(
                    ResponseError.NotFound(error.error)
                )
                else -> SimpleResponse.failure(ResponseError.HttpError(error.error))
            }
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * Uses the same status-to-error mapping as getRecipe.
     */
    suspend fun deleteRecipe(id: Long): SimpleResponse<Long?> {
        try {
            val result = apiService.deleteRecipe(getToken(), id)
            return SimpleResponse.success(result.data, result.message)
        } catch (e: HttpException) {
            val error = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            return when (e.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error.error))
                }
                HttpURLConnection.HTTP_FORBIDDEN -> SimpleResponse.failure(
                    ResponseError.NeedPermission(error.error)
                )
                HttpURLConnection.HTTP_NOT_FOUND -> SimpleResponse.failure(
                    ResponseError.NotFound(error.error)
                )
                else -> SimpleResponse.failure(ResponseError.HttpError(error.error))
            }
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * The dates string is sent to the service as given.
     */
    suspend fun getWeekPlanItems(dates: String): SimpleResponse<List<WeekPlan>> {
        try {
            val result = apiService.getWeekPlanItems(getToken(), dates)
            return SimpleResponse.success(result.data, result.message)
        } catch (e: HttpException) {
            val error = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            return when (e.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error.error))
                }
                HttpURLConnection.HTTP_FORBIDDEN -> SimpleResponse.failure(
                    ResponseError.NeedPermission(error.error)
                )
                HttpURLConnection.HTTP_NOT_FOUND -> SimpleResponse.failure(
                    ResponseError.NotFound(error.error)
                )
                else -> SimpleResponse.failure(ResponseError.HttpError(error.error))
            }
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

}
