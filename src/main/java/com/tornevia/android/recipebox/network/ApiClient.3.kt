package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.LoginRequest
import com.tornevia.android.recipebox.network.request.Signup2Request
import com.tornevia.android.recipebox.network.request.SignupRequest
import com.tornevia.android.recipebox.network.response.GetLoginResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

// Sends account requests (login, signup, signup2, resetPassword) and maps their
// result or HTTP error to a SimpleResponse.
class ApiClient(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    private val converter: Converter<ResponseBody, ErrorResponseData>
) {

    suspend fun login(identifier: String, password: String): SimpleResponse<GetLoginResponse> {
        return try {
            apiService.login(LoginRequest(identifier, password)).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            // An HTTP error body is parsed into ErrorResponseData; when the converter yields null,
            // the fixed fallback message is used, so data.error is always set below.
            val data = converter.convert(e.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                // Along with returning InvalidToken, a 401 records LoginAction.Type.INVALID_TOKEN
                // in the app preferences, so that state outlives this call.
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

    suspend fun signup(
        code: String,
        password: String,
        identifier: String
    ): SimpleResponse<GetLoginResponse> {
        return try {
            apiService.signup(SignupRequest(code, password, identifier)).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            val data = converter.convert(e.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            // The status mapping is the same in all four methods, so a change to one branch needs
            // the same change in the others.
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

    suspend fun signup2(
        password: String,
        identifier: String
    ): SimpleResponse<GetLoginResponse> {
        // Unlike signup, this sends no code, only password and identifier.
        return try {
            apiService.signup2(Signup2Request(password, identifier)).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            val data = converter.convert(e.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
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

    suspend fun resetPassword(
        code: String,
        password: String,
        identifier: String
    ): SimpleResponse<GetLoginResponse> {
        return try {
            // Password reset sends the same SignupRequest body as signup (code, password,
            // identifier) and expects the same login response type.
            apiService.resetPassword(SignupRequest(code, password, identifier)).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            val data = converter.convert(e.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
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
