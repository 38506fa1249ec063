package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.domain.model.AlipayOrder
import com.tornevia.android.recipebox.domain.model.AppInfo
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.UpdateBMRRequest
import com.tornevia.android.recipebox.network.response.GetLoginResponse
import retrofit2.HttpException
import retrofit2.Retrofit

// Wraps the recipe API calls and maps their failures to SimpleResponse errors.
class ApiClient(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    retrofit: Retrofit
) {

    /**
     * Built once from Retrofit so error bodies are parsed with the same converter setup as success
     * bodies. The empty array means no annotations are passed to the converter lookup.
     */
    private val converter = retrofit
        .responseBodyConverter<ErrorResponseData>(ErrorResponseData::class.java, emptyArray())

    /**
     * Read from preferences on every call, so a token stored after construction is picked up by
     * the next request.
     */
    private fun getToken() = "Bearer ${appRepository.getToken()}"

    suspend fun getAppInfo(): SimpleResponse<AppInfo> {
        return try {
            apiService.getAppInfo(
                authorization = getToken()
            ).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            // The error body is a one-shot stream, so the converter below reads it exactly once.
            val errorBody = e.response()?.errorBody()!!
            // If the converter yields null, a generic message is used so every failure still
            // carries text.
            val errorMsg = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                // Only 401 has a side effect. It records INVALID_TOKEN in preferences before
                // returning the failure.
                401 -> {
                    // Invalid token found.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorMsg.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorMsg.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorMsg.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorMsg.error))
            }
        } catch (e: Throwable) {
            // Catches everything else, such as I/O errors and success-body parse errors. It must
            // stay after the HttpException branch, or that branch would never run. Exceptions with
            // no message get the generic text.
            SimpleResponse.failure(ResponseError.UnknownError(e.message?:"似乎出了些问题"))
        }
    }

    /**
     * bmr and tdee are sent as given. No range check is done here.
     */
    suspend fun updateUserBMR(bmr:Int, tdee:Int): SimpleResponse<Boolean> {
        return try {
            apiService.updateUserBMR(
                authorization = getToken(), request = UpdateBMRRequest(bmr = bmr, tdee = tdee)
            ).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()!!
            val errorMsg = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    // Invalid token found.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorMsg.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorMsg.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorMsg.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorMsg.error))
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message?:"似乎出了些问题"))
        }

    }

    suspend fun getUserInfo(): SimpleResponse<GetLoginResponse> {
        return try{
            apiService.getUserInfo(getToken()).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()!!
            val errorMsg = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    // Invalid token found.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorMsg.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorMsg.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorMsg.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorMsg.error))
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message?:"似乎出了些问题"))
        }
    }

    suspend fun getAlipayOrder(): SimpleResponse<AlipayOrder> {
        return try{
            apiService.getAlipayOrder(getToken()).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()!!
            val errorMsg = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    // Invalid token found.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorMsg.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorMsg.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorMsg.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorMsg.error))
            }
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message?:"似乎出了些问题"))
        }
    }
}
