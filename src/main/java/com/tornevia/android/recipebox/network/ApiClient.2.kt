package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.SavedRecipe
import com.tornevia.android.recipebox.domain.VerifyCodeType
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.ParseRecipeUrlRequest
import com.tornevia.android.recipebox.network.request.SendCodeRequest
import com.tornevia.android.recipebox.network.response.GetUploadImageResponse
import java.io.File
import java.net.HttpURLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

// Suspend functions that send requests to the server and turn each result or HTTP error
// into a SimpleResponse. A 401 answer also marks the stored login as having an invalid token.
class ApiClient(
        private val apiService: RecipeService,
        private val appRepository: AppPreferencesRepository,
        private val httpErrorBodyConverter: Converter<ResponseBody, ErrorResponseData>,
) {

    suspend fun uploadImage(file: File): SimpleResponse<GetUploadImageResponse> {
        // OkHttp reads the file only when the request body is written, so the file must still
        // exist while the upload runs.
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The server gets the file under the form field "file", with the file's own name as the
        // filename.
        val multipartFile = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return runCatching {
            val response = apiService.uploadImage(
                getToken(),
                multipartFile,
            )
            // Any response that is not an HTTP error counts as success, and its data and message
            // are passed through unchanged.
            SimpleResponse.success(response.data, response.message)
        }.getOrElse { e ->
            when (e) {
                is HttpException -> {
                    // Any non-2xx status reaches this branch. The server's error body supplies the
                    // message for whichever ResponseError the status selects.
                    val errorBody = e.response()?.errorBody()!!
                    // When the converter yields null, the fixed fallback text is used in place of
                    // a server message.
                    val errorMsg =
                            httpErrorBodyConverter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
                    // Only 401, 403 and 404 get their own error types. Every other status, 5xx
                    // included, becomes HttpError.
                    when (e.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            // A 401 records INVALID_TOKEN in preferences before the failure is
                            // returned, so the stored login is marked even if the caller ignores
                            // this result.
                            appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                            SimpleResponse.failure(ResponseError.InvalidToken(errorMsg.error))
                        }
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            SimpleResponse.failure(ResponseError.NeedPermission(errorMsg.error))
                        }
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            SimpleResponse.failure(ResponseError.NotFound(errorMsg.error))
                        }
                        else -> {
                            SimpleResponse.failure(ResponseError.HttpError(errorMsg.error))
                        }
                    }
                }
                else -> {
                    // Failures that are not HTTP statuses, such as I/O or body-parsing errors, end
                    // up here. An exception without a message gets the same fallback text.
                    SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
                }
            }
        }
    }

    suspend fun parseRecipeUrl(url: String): SimpleResponse<SavedRecipe> {
        return runCatching {
            val response = apiService.parseRecipeUrl(
                getToken(),
                ParseRecipeUrlRequest(url),
            )
            SimpleResponse.success(response.data, response.message)
        }.getOrElse { e ->
            when (e) {
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()!!
                    val errorMsg =
                            httpErrorBodyConverter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
                    // This uses the same status mapping as uploadImage, including marking the
                    // login invalid on a 401.
                    when (e.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                            SimpleResponse.failure(ResponseError.InvalidToken(errorMsg.error))
                        }
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            SimpleResponse.failure(ResponseError.NeedPermission(errorMsg.error))
                        }
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            SimpleResponse.failure(ResponseError.NotFound(errorMsg.error))
                        }
                        else -> {
                            SimpleResponse.failure(ResponseError.HttpError(errorMsg.error))
                        }
                    }
                }
                else -> {
                    SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
                }
            }
        }
    }

    suspend fun sendCode(identifier: String, type: VerifyCodeType): SimpleResponse<String> {
        return runCatching {
            val response = apiService.sendCode(
                SendCodeRequest(identifier, type.code)
            )
            SimpleResponse.success(response.data, response.message)
        }.getOrElse { e ->
            when (e) {
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()!!
                    val errorMsg =
                            httpErrorBodyConverter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
                    when (e.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            // This request carries no token, but a 401 still sets INVALID_TOKEN,
                            // as in the other calls.
                            appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                            SimpleResponse.failure(ResponseError.InvalidToken(errorMsg.error))
                        }
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            SimpleResponse.failure(ResponseError.NeedPermission(errorMsg.error))
                        }
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            SimpleResponse.failure(ResponseError.NotFound(errorMsg.error))
                        }
                        else -> {
                            SimpleResponse.failure(ResponseError.HttpError(errorMsg.error))
                        }
                    }
                }
                else -> {
                    SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
                }
            }
        }
    }

    suspend fun logout(): SimpleResponse<Any> {
        return runCatching {
            val response = apiService.logout(getToken())
            SimpleResponse.success(response.data, response.message)
        }.getOrElse { e ->
            when (e) {
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()!!
                    val errorMsg =
                            httpErrorBodyConverter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
                    when (e.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            // A 401 on logout marks the stored login INVALID_TOKEN here as well.
                            appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                            SimpleResponse.failure(ResponseError.InvalidToken(errorMsg.error))
                        }
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            SimpleResponse.failure(ResponseError.NeedPermission(errorMsg.error))
                        }
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            SimpleResponse.failure(ResponseError.NotFound(errorMsg.error))
                        }
                        else -> {
                            SimpleResponse.failure(ResponseError.HttpError(errorMsg.error))
                        }
                    }
                }
                else -> {
                    SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
                }
            }
        }
    }
}
