/*
 * Adapts the suspend RecipeService calls into methods that return a SimpleResponse, so ordinary
 * call failures come back as values rather than reaching the caller as exceptions. Each method
 * builds any request body from its arguments, passes getToken()'s Bearer string where the endpoint
 * takes one, and on a 2xx reply copies the envelope's data and message into
 * SimpleResponse.success. A Retrofit HttpException has its error body parsed by the shared
 * converter and is sorted by status into InvalidToken (401), NeedPermission (403), NotFound (404)
 * or HttpError, and other throwables become UnknownError. A 401 also writes INVALID_TOKEN into the
 * login action held by AppPreferencesRepository, the only state these methods change besides
 * reading the stored token.
 */
package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.CollectionRecipe
import com.tornevia.android.recipebox.data.model.PantryItem
import com.tornevia.android.recipebox.data.model.Recipe
import com.tornevia.android.recipebox.data.model.RecipeCollection
import com.tornevia.android.recipebox.data.model.RegularPlan
import com.tornevia.android.recipebox.data.model.RegularPlanRecipe
import com.tornevia.android.recipebox.data.model.SavedRecipe
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.data.model.ShoppingListItem
import com.tornevia.android.recipebox.data.model.ShoppingListRecipe
import com.tornevia.android.recipebox.data.model.Topic
import com.tornevia.android.recipebox.data.model.WeekPlan
import com.tornevia.android.recipebox.domain.VerifyCodeType
import com.tornevia.android.recipebox.domain.model.AlipayOrder
import com.tornevia.android.recipebox.domain.model.AppInfo
import com.tornevia.android.recipebox.domain.model.InsertRegularPlanRecipe
import com.tornevia.android.recipebox.domain.model.InsertShoppingListItem
import com.tornevia.android.recipebox.domain.model.InsertWeekItem
import com.tornevia.android.recipebox.domain.model.RecipeIdAndSaveState
import com.tornevia.android.recipebox.domain.model.SyncPantryItem
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.CollectionIdsAndRecipeIds
import com.tornevia.android.recipebox.network.request.CollectionRecipeRequest
import com.tornevia.android.recipebox.network.request.CollectionRequest
import com.tornevia.android.recipebox.network.request.CompareRegularAndListRequest
import com.tornevia.android.recipebox.network.request.CopyShoppingListRequest
import com.tornevia.android.recipebox.network.request.DatesRequest
import com.tornevia.android.recipebox.network.request.IdsRequest
import com.tornevia.android.recipebox.network.request.InsertCollectionRequest
import com.tornevia.android.recipebox.network.request.InsertRecipeRequest
import com.tornevia.android.recipebox.network.request.InsertRegularRequest
import com.tornevia.android.recipebox.network.request.InsertShoppingList
import com.tornevia.android.recipebox.network.request.InsertShoppingListItemRequest
import com.tornevia.android.recipebox.network.request.InsertWeekPlanItemsRequest
import com.tornevia.android.recipebox.network.request.LoginRequest
import com.tornevia.android.recipebox.network.request.ParseRecipeUrlRequest
import com.tornevia.android.recipebox.network.request.RecipeIdsAndShoppingListIdRequest
import com.tornevia.android.recipebox.network.request.RegularCreateWeekRequest
import com.tornevia.android.recipebox.network.request.RegularIdAndDaysRequest
import com.tornevia.android.recipebox.network.request.RegularInsertRecipeRequest
import com.tornevia.android.recipebox.network.request.RenameRegularRequest
import com.tornevia.android.recipebox.network.request.SearchRequest
import com.tornevia.android.recipebox.network.request.SendCodeRequest
import com.tornevia.android.recipebox.network.request.ShoppingListRequest
import com.tornevia.android.recipebox.network.request.Signup2Request
import com.tornevia.android.recipebox.network.request.SignupRequest
import com.tornevia.android.recipebox.network.request.SyncPantryRequest
import com.tornevia.android.recipebox.network.request.SyncShoppingListItemRequest
import com.tornevia.android.recipebox.network.request.TopicRecipesRequest
import com.tornevia.android.recipebox.network.request.UpdateBMRRequest
import com.tornevia.android.recipebox.network.request.UpdateRegularRecipeTagRequest
import com.tornevia.android.recipebox.network.request.WeekCreateRegularRequest
import com.tornevia.android.recipebox.network.request.WeekDatesAndShoppingListIdRequest
import com.tornevia.android.recipebox.network.request.WeekPlanItemChangeDateRequest
import com.tornevia.android.recipebox.network.request.WeekPlanItemChangeTagRequest
import com.tornevia.android.recipebox.network.response.GetHomeTopicsResponse
import com.tornevia.android.recipebox.network.response.GetLoginResponse
import com.tornevia.android.recipebox.network.response.GetSavedRecipeResponse
import com.tornevia.android.recipebox.network.response.GetSearchFoodResponse
import com.tornevia.android.recipebox.network.response.GetSearchRecipeResponse
import com.tornevia.android.recipebox.network.response.GetTopicRecipeResponse
import com.tornevia.android.recipebox.network.response.GetUploadImageResponse
import java.io.File
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit

// Wraps the recipe API calls and maps their failures to SimpleResponse errors.
class ApiClient(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    retrofit: Retrofit
) {

    /**
     * Built once, when the client is created, from the injected Retrofit instance: Retrofit's own
     * response-body converter for ErrorResponseData, wrapped in a new Converter whose lambda runs
     * the real conversion inside runCatching. A body that is malformed or has another shape
     * therefore yields null instead of throwing, which is why the call sites can follow
     * convert(...) with an elvis fallback to ErrorResponseData. emptyArray() passes no
     * annotations, so Retrofit picks the converter by type alone.
     */
    private val converter = retrofit
        .responseBodyConverter<ErrorResponseData>(ErrorResponseData::class.java, emptyArray())
        .let { c -> Converter<ResponseBody, ErrorResponseData> { body -> runCatching { c.convert(body) }.getOrNull() } }

    /**
     * Reads appRepository.token on each call instead of caching it, so a token stored after login
     * or signup is used by the very next request. The result is the "Bearer <token>" string that
     * the service methods take as their token argument; the service call decides how it is sent.
     */
    private fun getToken() = "Bearer ${appRepository.token}"

    /**
     * Fetches app info with the current token. This method differs from the rest in how it reads
     * the error body: the lookup and the conversion both sit inside runCatching with a null-safe
     * let, so neither a missing body nor a read failure can stop it from reaching the fallback
     * message.
     */
    suspend fun getAppInfo(): SimpleResponse<AppInfo> {
        return try {
            apiService.getAppInfo(
                token = getToken()
            ).let {
                // it is the service's reply envelope; no check on data is made here, so any 2xx
                // reply is reported as success with the data and message passed on unchanged.
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()
            // If the converter yields null or cannot read the body, a generic message is used so
            // every failure still carries text.
            val errorMsg = runCatching { errorBody?.let { converter.convert(it) } }.getOrNull()
                ?: ErrorResponseData("似乎出了些问题")
            // Example trace: a 403 whose body parses to an error text X returns
            // failure(NeedPermission(X)); a 500 matches none of the three codes and falls to else,
            // returning HttpError(X).
            when (e.code()) {
                401 -> {
                    // Invalid token found.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    // The login action is written before the failure is built, so INVALID_TOKEN is
                    // stored even if the caller ignores the returned failure.
                    SimpleResponse.failure(ResponseError.InvalidToken(errorMsg.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorMsg.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorMsg.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorMsg.error))
            }
        } catch (e: CancellationException) {
            // Cancellation must keep propagating: without this rethrow the Throwable branch below
            // would catch it and report a cancelled coroutine as an UnknownError.
            throw e
        } catch (e: Throwable) {
            // Reached by failures that are not HTTP status errors, such as connection or
            // body-parsing errors; a throwable whose message is null gets the fallback text
            // instead.
            SimpleResponse.failure(ResponseError.UnknownError(e.message?:"似乎出了些问题"))
        }
    }

    /**
     * Sends the two energy figures in one UpdateBMRRequest. Named arguments bind bmr and tdee, so
     * the two Ints cannot be swapped by reordering. The Boolean returned is the server's envelope
     * data, not the result of any local check.
     */
    suspend fun updateUserBMR(bmr:Int, tdee:Int): SimpleResponse<Boolean> {
        return try {
            apiService.updateUserBMR(
                token = getToken(), updateBMRRequest = UpdateBMRRequest(bmr = bmr, tdee = tdee)
            ).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()!!
            // The converter field already swallows parse errors and returns null, so the elvis
            // here covers both an empty conversion and an unreadable body with the same fallback
            // text.
            val errorMsg = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                // Example: an expired token gives 401, which records INVALID_TOKEN and returns
                // InvalidToken carrying the server's error text, or the fallback if the body could
                // not be read.
                401 -> {
                    // Invalid token found.
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorMsg.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorMsg.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorMsg.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorMsg.error))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message?:"似乎出了些问题"))
        }

    }

    /**
     * Asks for the signed-in user's data with the current token. The reply shares the
     * GetLoginResponse type with login, signup, signup2 and resetPassword, so a change to that
     * response type affects all five calls.
     */
    suspend fun getUserInfo(): SimpleResponse<GetLoginResponse> {
        return try{
            apiService.getUserInfo(getToken()).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()!!
            val errorMsg = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
            // Status dispatch is by exact value; a 400 or 409, for instance, has no branch of its
            // own and becomes HttpError with the parsed text.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A timeout or a lost connection arrives here rather than in the HttpException branch,
            // because no HTTP status was received.
            SimpleResponse.failure(ResponseError.UnknownError(e.message?:"似乎出了些问题"))
        }
    }

    /**
     * Requests a payment order with the token as its only input; nothing about the order is built
     * client-side, so the returned AlipayOrder is whatever the server issues in the envelope's
     * data.
     */
    suspend fun getAlipayOrder(): SimpleResponse<AlipayOrder> {
        return try{
            apiService.getAlipayOrder(getToken()).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()!!
            val errorMsg = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
            // A 404 here becomes NotFound and a 403 NeedPermission, each carrying the error text
            // parsed from the reply body.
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
        } catch (e: CancellationException) {
            // Rethrown unchanged so the coroutine that called this method still sees its own
            // cancellation.
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message?:"似乎出了些问题"))
        }
    }

    // Suspend functions that send requests to the server and turn each result or HTTP error
    // into a SimpleResponse. A 401 answer also marks the stored login as having an invalid token.
    suspend fun uploadImage(file: File): SimpleResponse<GetUploadImageResponse> {
        // asRequestBody wraps the file without reading it; OkHttp streams the bytes when the
        // request body is written, so the file has to exist and stay readable until the upload
        // runs. The media type is a fixed valid string, so toMediaTypeOrNull returns a non-null
        // type here.
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part goes out under the form field name "file" with the local file's name as its
        // filename; for example a file at /cache/photo_12.jpg is sent with filename photo_12.jpg.
        val multipartFile = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // runCatching turns any throwable from the service call into a value for getOrElse; the
        // when below then tells HTTP status failures apart from all other errors, such as a
        // missing file or a dropped connection.
        return runCatching {
            val response = apiService.uploadImage(
                getToken(),
                multipartFile,
            )
            // On a 2xx reply the upload response is taken from the envelope as is; nothing about
            // the file is checked after sending.
            SimpleResponse.success(response.data, response.message)
        }.getOrElse { e ->
            when (e) {
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()!!
                    val errorMsg =
                            converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
                    when (e.code()) {
                        // HttpURLConnection.HTTP_UNAUTHORIZED, HTTP_FORBIDDEN and HTTP_NOT_FOUND
                        // are 401, 403 and 404, so this table maps the same codes as the numeric
                        // branches in the try/catch methods.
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
                    // Everything that is not an HttpException lands here, including I/O errors
                    // while reading the file; a null message is replaced by the fallback text.
                    SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
                }
            }
        }
    }

    /**
     * Sends a web address, wrapped in ParseRecipeUrlRequest, with the token and returns the
     * SavedRecipe the server builds from it. The URL is not checked locally, so a malformed
     * address comes back as whatever status the server chooses, mapped by the table below.
     */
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
                            converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
                    // Example: a 422 reply has no branch of its own and ends in else as HttpError
                    // with the server's text; a 401 also records INVALID_TOKEN.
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

    /**
     * Requests a verification code for identifier. type.code supplies the wire value of the
     * VerifyCodeType, and no token is passed to the service. A 401 from this endpoint still goes
     * through the INVALID_TOKEN branch below like any other call.
     */
    suspend fun sendCode(identifier: String, type: VerifyCodeType): SimpleResponse<String> {
        return runCatching {
            val response = apiService.sendCode(
                SendCodeRequest(identifier, type.code)
            )
            // data is the String from the reply envelope; this method does not inspect or store
            // it.
            SimpleResponse.success(response.data, response.message)
        }.getOrElse { e ->
            when (e) {
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()!!
                    val errorMsg =
                            converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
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

    /**
     * Sends the current token to the logout endpoint and returns its envelope. This method does
     * not clear the stored token or change the login action itself; only a 401 reply writes
     * INVALID_TOKEN here.
     */
    suspend fun logout(): SimpleResponse<Any> {
        return runCatching {
            val response = apiService.logout(getToken())
            SimpleResponse.success(response.data, response.message)
        }.getOrElse { e ->
            when (e) {
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()!!
                    val errorMsg =
                            converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
                    // A 403 or 404 at logout is reported like any other call, as NeedPermission or
                    // NotFound with the parsed error text.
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

    // Sends account requests (login, signup, signup2, resetPassword) and maps their
    // result or HTTP error to a SimpleResponse.
    suspend fun login(identifier: String, password: String): SimpleResponse<GetLoginResponse> {
        return try {
            // Identifier and password go in a LoginRequest with no token. The GetLoginResponse
            // data is passed on untouched; this method does not store any token from it, so the
            // stored one changes only where the reply is handled.
            apiService.login(LoginRequest(identifier, password)).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            // Both e.response() and its error body are asserted here before conversion; the
            // converter then returns null for a body it cannot parse, and the elvis supplies the
            // fallback.
            val data = converter.convert(e.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            // A 401 from login is handled by the same table as the token-bearing calls, so it
            // records INVALID_TOKEN as well as returning InvalidToken.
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
        } catch (e: CancellationException) {
            throw e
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
            // SignupRequest is filled positionally as code, password, identifier, the same order
            // as this method's parameters; resetPassword builds the same type, so reordering its
            // fields would affect both calls.
            apiService.signup(SignupRequest(code, password, identifier)).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            val data = converter.convert(e.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            // Example: a reply of 403 with error text X returns NeedPermission(X); any status
            // outside 401, 403 and 404 returns HttpError(X).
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun signup2(
        password: String,
        identifier: String
    ): SimpleResponse<GetLoginResponse> {
        return try {
            // Same flow as signup without a verification code: Signup2Request takes password
            // first, then identifier, matching this method's parameter order.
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
        } catch (e: CancellationException) {
            throw e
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
            // Builds exactly the request signup builds, a SignupRequest of code, password and
            // identifier, but sends it to the resetPassword endpoint; the reply again uses the
            // GetLoginResponse type.
            apiService.resetPassword(SignupRequest(code, password, identifier)).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (e: HttpException) {
            val data = converter.convert(e.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            // A failed reset is reported through the same status table; 401 also marks the stored
            // login with INVALID_TOKEN.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    // Remote calls for home, topic info, topic recipes and saving a recipe, each
    // mapping HTTP errors and other failures into a SimpleResponse.
    suspend fun getHome(page: Int, pageSize: Int): SimpleResponse<GetHomeTopicsResponse> {
        return try {
            // Loads one page of home topics; page and pageSize go to the service as separate
            // arguments rather than in a request body, and no default page size is applied here.
            apiService.getHome(getToken(), page, pageSize).let { resp ->
                SimpleResponse.success(resp.data, resp.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()!!
            val error = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
            // Example: a 404 for a page past the end, if the server answers so, returns NotFound
            // with its text; a 502 falls to else as HttpError.
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission((error.error)))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(error.error))
                }
                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(error.error))
                }
            }
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(t.message ?: "似乎出了些问题"))
        }
    }

    suspend fun getTopicInfo(topicId: Long): SimpleResponse<Topic> {
        return try {
            // Loads one topic by id. No token is passed to this service call, unlike the
            // neighbouring home and topic-recipe calls, yet a 401 reply still records
            // INVALID_TOKEN below.
            apiService.getTopicInfo(topicId).let { resp ->
                SimpleResponse.success(resp.data, resp.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()!!
            val error = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission((error.error)))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(error.error))
                }
                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(error.error))
                }
            }
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(t.message ?: "似乎出了些问题"))
        }
    }

    suspend fun getTopicRecipes(topicId: Long, page: Int, pageSize: Int = 25) : SimpleResponse<GetTopicRecipeResponse> {
        return try {
            // pageSize defaults to 25 here, while the search methods default to 20. All three
            // values travel in one TopicRecipesRequest with the token; for example
            // getTopicRecipes(7, 2) sends topicId 7, page 2 and pageSize 25.
            apiService.getTopicRecipes(getToken(), TopicRecipesRequest(topicId, page, pageSize)).let { resp ->
                SimpleResponse.success(resp.data, resp.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()!!
            val error = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission((error.error)))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(error.error))
                }
                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(error.error))
                }
            }
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(t.message ?: "似乎出了些问题"))
        }
    }

    suspend fun saveRecipe(recipeId: Long, saveSate: Boolean) : SimpleResponse<RecipeIdAndSaveState> {
        return try {
            // Sends the recipe id and the wanted saved state together as a RecipeIdAndSaveState,
            // and the reply data has that same type. The parameter is spelled saveSate; it is
            // passed positionally as the second field.
            apiService.saveRecipe(getToken(), RecipeIdAndSaveState(recipeId, saveSate)).let { resp ->
                SimpleResponse.success(resp.data, resp.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()!!
            val error = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
            // The error text travels unchanged into each ResponseError, so the server's wording,
            // or the fallback, is what callers see.
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(error.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission((error.error)))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(error.error))
                }
                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(error.error))
                }
            }
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(t.message ?: "似乎出了些问题"))
        }
    }

    suspend fun getUserSavedRecipes(
        page: Int,
        limit: Int
    ): SimpleResponse<GetSavedRecipeResponse> {
        try {
            // page and limit are forwarded unchanged as separate arguments; no default or range
            // check is applied, so zero or negative values reach the server as given.
            val response = apiService.getUserSavedRecipes(getToken(), page, limit)
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            // errorMsg is taken out once and passed by name into each ResponseError, so every
            // branch below reports the same text.
            val errorResponse = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            val errorMsg = errorResponse.error
            return when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(message = errorMsg))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(message = errorMsg))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(message = errorMsg))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(message = errorMsg))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return SimpleResponse.failure(
                ResponseError.UnknownError(
                    message = e.message ?: "似乎出了些问题"
                )
            )
        }
    }

    suspend fun deleteUserSavedRecipes(
        ids: List<Long>
    ): SimpleResponse<Int> {
        try {
            // The ids are flattened into one comma-separated string inside IdsRequest: [3, 7, 12]
            // becomes "3,7,12". No deduplication or empty check happens here, so duplicates and an
            // empty list are sent as given.
            val idsStr = ids.joinToString(",")
            val response = apiService.deleteUserSavedRecipes(getToken(), IdsRequest(idsStr))
            // The Int data comes from the server's reply; it is not a count worked out locally
            // from ids.
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            val errorResponse = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            val errorMsg = errorResponse.error
            return when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(message = errorMsg))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(message = errorMsg))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(message = errorMsg))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(message = errorMsg))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return SimpleResponse.failure(
                ResponseError.UnknownError(
                    message = e.message ?: "似乎出了些问题"
                )
            )
        }
    }

    suspend fun searchUserSavedRecipe(
        text: String,
        page: Int,
        pageSize: Int = 20
    ): SimpleResponse<GetSavedRecipeResponse> {
        try {
            // Searches only the user's saved recipes, through searchUserSavedRecipes on the
            // service; text, page and pageSize travel in one SearchRequest, with pageSize 20
            // unless the caller gives another.
            val response =
                apiService.searchUserSavedRecipes(getToken(), SearchRequest(text, page, pageSize))
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            val errorResponse = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            val errorMsg = errorResponse.error
            // A 401 here records INVALID_TOKEN before returning InvalidToken; 403 and 404 map to
            // NeedPermission and NotFound.
            return when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(message = errorMsg))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(message = errorMsg))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(message = errorMsg))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(message = errorMsg))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return SimpleResponse.failure(
                ResponseError.UnknownError(
                    message = e.message ?: "似乎出了些问题"
                )
            )
        }
    }

    suspend fun getPantryItems(
        sort: Int
    ): SimpleResponse<List<PantryItem>> {
        try {
            // sort is an integer code forwarded unchanged with the token; there is no default and
            // no range check here, so each caller chooses the value.
            val response = apiService.getPantryItems(getToken(), sort)
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            val errorResponse = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            val errorMsg = errorResponse.error
            // Example: if the server rejects the sort value with a 400, the reply matches none of
            // the listed codes and comes back as HttpError with the parsed text.
            return when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(message = errorMsg))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(message = errorMsg))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(message = errorMsg))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(message = errorMsg))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return SimpleResponse.failure(
                ResponseError.UnknownError(
                    message = e.message ?: "似乎出了些问题"
                )
            )
        }
    }

    // Suspend calls that sync the pantry and read and create shopping lists,
    // each mapping service results and HTTP errors onto a SimpleResponse.
    // PantryService

    suspend fun syncPantry(items: List<SyncPantryItem>, delIds: List<Long>): SimpleResponse<Boolean> {
        return try {
            // SyncPantryRequest takes delIds first and items second, the reverse of this method's
            // parameters. The arguments are positional, so reordering either signature without
            // updating this line would swap the two lists.
            val new = apiService.syncPantry(getToken(), SyncPantryRequest(delIds, items))
            SimpleResponse.success(new.data, new.message)
        } catch (exception: HttpException) {
            val err = exception.response()?.errorBody()!!
            val errorResult = converter.convert(err)
                ?: ErrorResponseData("似乎出了些问题")
            // Status dispatch follows the shared table: 401 records INVALID_TOKEN, 403 and 404 get
            // their own errors, and anything else is HttpError.
            when (exception.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResult.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResult.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResult.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResult.error))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?:"似乎出了些问题"))
        }
    }


    // ShoppingListService

    suspend fun getDefaultShoppingList(): SimpleResponse<ShoppingList?> {
        return try {
            // The data type is ShoppingList?, so a success may carry no list; callers have to
            // handle a null default list as well as a failure.
            val new = apiService.getDefaultShoppingLists(getToken())
            SimpleResponse.success(new.data, new.message)
        } catch (exception: HttpException) {
            val err = exception.response()?.errorBody()!!
            val errorResult = converter.convert(err)
                ?: ErrorResponseData("似乎出了些问题")
            // A 404 here is reported as NotFound, which is separate from a successful reply whose
            // data is null.
            when (exception.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResult.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResult.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResult.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResult.error))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?:"似乎出了些问题"))
        }
    }

    suspend fun getShoppingLists(): SimpleResponse<List<ShoppingList>> {
        return try {
            // Fetches every shopping list of the token's user in one call; there is no paging.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?:"似乎出了些问题"))
        }
    }

    suspend fun createShoppingList(name: String, isDefault: Boolean = false, sharing: Boolean): SimpleResponse<ShoppingList> {
        return try {
            // InsertShoppingList is built positionally from name and sharing, and the created
            // ShoppingList returned by the server is passed on as the success data.
            val list = InsertShoppingList(name, sharing)
            val new = apiService.createShoppingList(getToken(), list)
            SimpleResponse.success(new.data, new.message)
        } catch (exception: HttpException) {
            val err = exception.response()?.errorBody()!!
            val errorResult = converter.convert(err)
                ?: ErrorResponseData("似乎出了些问题")
            // A 403, for example when the server refuses the creation, becomes NeedPermission with
            // the parsed text; a 401 also records INVALID_TOKEN.
            when (exception.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResult.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResult.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResult.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResult.error))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?:"似乎出了些问题"))
        }
    }

    // Shopping list operations (update, copy, set default, clear), which call the service
    // and map its errors to responses. getToken() is declared with the class's other members.
    suspend fun updateShoppingList(id: Long, name: String, isDefault: Boolean, sharing: Boolean): SimpleResponse<ShoppingList> {
        return try {
            // id, name, isDefault and sharing are all sent on every call in one
            // ShoppingListRequest; none of them is optional here, so callers pass the current
            // values for fields they do not mean to change.
            val res = apiService.updateShoppingList(getToken(), ShoppingListRequest(id, name, isDefault, sharing))
            SimpleResponse.success(res.data, res.message)
        } catch (e: HttpException) {
            val errorData = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                // token invalid
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorData.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorData.error))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorData.error))
                }
                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorData.error))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun copyShoppingList(listId: Long, newListName: String): SimpleResponse<ShoppingList> {
        return try {
            // listId names the list to copy and newListName the name for the copy; the returned
            // ShoppingList is the new list as the server reports it.
            val res = apiService.copyShoppingList(getToken(), CopyShoppingListRequest(listId, newListName))
            SimpleResponse.success(res.data, res.message)
        } catch (e: HttpException) {
            val errorData = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            // Example: copying a list id the server does not know, if it answers 404, returns
            // NotFound with the server's text.
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorData.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorData.error))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorData.error))
                }
                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorData.error))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun setDefaultShoppingList(listId: Long): SimpleResponse<Any?> {
        return try {
            // listId is passed to the service directly rather than inside a request body. The data
            // is typed Any?, so callers get only success or failure and the message in a typed
            // form.
            val res = apiService.setDefaultShoppingList(getToken(), listId)
            SimpleResponse.success(res.data, res.message)
        } catch (e: HttpException) {
            val errorData = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorData.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorData.error))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorData.error))
                }
                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorData.error))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun clearShoppingList(listId: Long): SimpleResponse<Any?> {
        return try {
            // Empties the list with the given id on the server; like setDefaultShoppingList it
            // sends the id directly and returns Any? data.
            val res = apiService.clearShoppingList(getToken(), listId)
            SimpleResponse.success(res.data, res.message)
        } catch (e: HttpException) {
            val errorData = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorData.error))
                }
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorData.error))
                }
                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorData.error))
                }
                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorData.error))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    // Suspending calls that work on shopping list items, each mapping server replies
    // and HTTP errors to a SimpleResponse.
    suspend fun batchDeleteShoppingList(ids: List<Long>): SimpleResponse<Any?> {
        try {
            // Deletes several lists in one request by joining ids with commas: listOf(4L, 9L) is
            // sent as "4,9". The token is read into a local first and passed by name.
            val token = getToken()
            val response =
                apiService.deleteShoppingList(
                    token = token,
                    idsRequest = IdsRequest(ids.joinToString(","))
                )
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            val error =
                converter.convert(e.response()?.errorBody()!!)
                    ?: ErrorResponseData("似乎出了些问题")
            // The branches are listed 403, 404, 401, but when matches by value, so their order has
            // no effect; a 401 still records INVALID_TOKEN.
            return when (e.code()) {
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(message = error.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(message = error.error))
                }

                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(message = error.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(message = error.error))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun getShoppingListItems(listId: Long, sort: Int): SimpleResponse<List<ShoppingListItem>> {
        try {
            val token = getToken()
            // Named arguments bind listId to the service's id parameter and sort to sort, so the
            // call stays correct if the service's parameter order changes.
            val response =
                apiService.getShoppingListItems(
                    token = token,
                    id = listId,
                    sort = sort,
                )
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            val error =
                converter.convert(e.response()?.errorBody()!!)
                    ?: ErrorResponseData("似乎出了些问题")
            // Example: a list id the server cannot find gives 404 and returns NotFound; a 500
            // returns HttpError.
            return when (e.code()) {
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(message = error.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(message = error.error))
                }

                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(message = error.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(message = error.error))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun insertShoppingListItems(
        listId: Long,
        items: List<InsertShoppingListItem>
    ): SimpleResponse<Any> {
        try {
            val token = getToken()
            // The new items and their list id go together in one InsertShoppingListItemRequest
            // built with named fields; nothing in items is checked locally.
            val response =
                apiService.insertShoppingListItems(
                    token = token,
                    insertShoppingListItemRequest = InsertShoppingListItemRequest(
                        listId = listId,
                        items = items
                    )
                )
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            val error =
                converter.convert(e.response()?.errorBody()!!)
                    ?: ErrorResponseData("似乎出了些问题")
            return when (e.code()) {
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(message = error.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(message = error.error))
                }

                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(message = error.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(message = error.error))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun syncShoppingListItems(
        listId: Long,
        items: List<InsertShoppingListItem>,
        delIds: List<Long>
    ): SimpleResponse<Any> {
        try {
            val token = getToken()
            // Additions and deletions for one list go in a single SyncShoppingListItemRequest.
            // Named arguments bind delIds to del and items to items, so the request's field order
            // does not matter here, unlike the positional call in syncPantry.
            val response =
                apiService.syncShoppingListItems(
                    token = token,
                    syncShoppingListItemRequest = SyncShoppingListItemRequest(
                        listId = listId,
                        del = delIds,
                        items = items
                    ),
                )
            return SimpleResponse.success(response.data, response.message)
        } catch (e: HttpException) {
            val error =
                converter.convert(e.response()?.errorBody()!!)
                    ?: ErrorResponseData("似乎出了些问题")
            // Any status other than 401, 403 and 404 becomes HttpError, for example a 409 from the
            // server.
            return when (e.code()) {
                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(message = error.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(message = error.error))
                }

                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(message = error.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(message = error.error))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    // Suspend calls that compare recipes, weeks and regular meals with a shopping list,
    // and search recipes.
    // Each call maps HTTP and unexpected errors to a SimpleResponse failure.
    suspend fun compareRecipeWithShoppingList(recipeIds: List<Long>, listId: Long): SimpleResponse<List<ShoppingListRecipe>> {
        return try {
            // recipeIds travel as a list in the body, not joined into a string as the delete
            // methods do; the reply is the server's comparison of those recipes with the list
            // listId.
            val request = RecipeIdsAndShoppingListIdRequest(recipeIds, listId)
            val response = apiService.compareRecipeWithShoppingList(getToken(), request)
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse = converter.convert(httpException.response()!!.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            // Example: a 403 because the list belongs to someone else, if the server answers so,
            // returns NeedPermission with its text.
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
                }
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(throwable.message ?: "似乎出了些问题"))
        }
    }

    suspend fun compareWeekWithShoppingList(dates: String, listId: Long): SimpleResponse<List<ShoppingListRecipe>> {
        return try {
            // dates is a preformatted string placed unchanged into
            // WeekDatesAndShoppingListIdRequest; no date parsing or validation happens here.
            val request = WeekDatesAndShoppingListIdRequest(dates, listId)
            val response = apiService.compareWeekWithShoppingList(getToken(), request)
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse = converter.convert(httpException.response()!!.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
                }
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(throwable.message ?: "似乎出了些问题"))
        }
    }

    suspend fun compareRegularWithShoppingList(regularId: Long, days: String, listId: Long): SimpleResponse<List<ShoppingListRecipe>> {
        return try {
            // CompareRegularAndListRequest is filled positionally as regularId, days, listId,
            // matching this method's parameter order.
            val request = CompareRegularAndListRequest(regularId, days, listId)
            val response = apiService.compareRegularWithShoppingList(getToken(), request)
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse = converter.convert(httpException.response()!!.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
                }
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(throwable.message ?: "似乎出了些问题"))
        }
    }

    suspend fun searchRecipe(text: String, page: Int, pageSize: Int = 20): SimpleResponse<GetSearchRecipeResponse> {
        return try {
            // Searches all recipes with text, page and pageSize (20 by default) packed into a
            // SearchRequest; searchUserSavedRecipe and searchFood build the same request type for
            // other endpoints.
            val request = SearchRequest(text, page, pageSize)
            val response = apiService.searchRecipe(getToken(), request)
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse =
                converter.convert(httpException.response()!!.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            // The 404 branch carries the server's text like the others; an empty search result is
            // not a failure unless the server replies with an error status.
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }

                403 -> {
                    SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                }

                404 -> {
                    SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))

                }

                else -> {
                    SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
                }
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(throwable.message ?: "似乎出了些问题"))
        }
    }

    // Suspend calls to the recipe service; any failure is turned into an error response.
    suspend fun getRecipe(id: Long): SimpleResponse<Recipe?> {
        try {
            // The data type is Recipe?, so a successful reply may carry no recipe; callers have to
            // handle null data as well as failure.
            val result = apiService.getRecipe(getToken(), id)
            return SimpleResponse.success(result.data, result.message)
        } catch (e: HttpException) {
            val error = converter.convert(e.response()?.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            // Example: a 404 for an unknown id gives NotFound with the parsed text; a 401 also
            // records INVALID_TOKEN.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun insertRecipe(body: InsertRecipeRequest): SimpleResponse<SavedRecipe> {
        try {
            // body is forwarded exactly as the caller built it; the reply's SavedRecipe type is
            // the same one parseRecipeUrl returns.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun deleteRecipe(id: Long): SimpleResponse<Long?> {
        try {
            // The id goes to the service directly; the reply data is Long?, so success may carry
            // no value.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun getWeekPlanItems(dates: String): SimpleResponse<List<WeekPlan>> {
        try {
            // dates is passed straight to the service as an argument, not wrapped in DatesRequest
            // as deleteWeekPlans does; its format is left to the caller.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun insertWeekPlanItems(items: List<InsertWeekItem>): SimpleResponse<Any?> {
        return try {
            // The items list is wrapped in InsertWeekPlanItemsRequest and bound by name together
            // with the token.
            apiService.insertWeekPlanItems(
                token = getToken(),
                insertWeekPlanItemsRequest = InsertWeekPlanItemsRequest(items)
            ).let { response ->
                SimpleResponse.success(response.data, response.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response() ?.errorBody() !!
            val errorResponse = converter.convert(errorBody ) ?: ErrorResponseData("似乎出了些问题")
            // Example: a 400 for a malformed item matches no listed code and returns HttpError
            // with the server's text.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun deleteWeekPlanItems(ids: List<Long>): SimpleResponse<Int> {
        return try {
            // Joins all ids into one comma-separated IdsRequest, e.g. [11, 12] becomes "11,12",
            // and sends them in a single call even though the service method's name is singular.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun deleteWeekPlans(dates: String) : SimpleResponse<Int> {
        return try {
            // Removes whole days rather than single items: dates goes unchanged into a
            // DatesRequest and the Int reply data is passed on.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun weekPlanItemChangeDate(
        planId: Long,
        dates:String
    ) : SimpleResponse<Any?> {
        return try {
            // planId and the new dates string are placed positionally into
            // WeekPlanItemChangeDateRequest; no date check is made here.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }

    }

    // Wraps RecipeService calls and maps HTTP and other failures to SimpleResponse values.
    // A 401 response also marks the stored login as having an invalid token.
    suspend fun weekPlanItemChangeTag(planId: Long, tag: String): SimpleResponse<Any?> {
        return try {
            // The token is read into a local before the call; it is the same getToken() value the
            // other methods pass inline.
            val token = getToken()
            apiService.weekPlanItemChangeTag(
                token, WeekPlanItemChangeTagRequest(planId,tag)
            ).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (ex: HttpException) {
            val errData = converter.convert(ex.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            // A 401 records INVALID_TOKEN before InvalidToken is returned; 403 and 404 map to
            // NeedPermission and NotFound.
            when (ex.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errData.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errData.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errData.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errData.error))
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: "似乎出了些问题"))
        }
    }

    suspend fun weekCreateRegular(
        dates: String, regularName: String, days: Int
    ): SimpleResponse<RegularPlan> {
        return try {
            val token = getToken()
            // WeekCreateRegularRequest is filled as regularName, dates, days, not in this method's
            // parameter order dates, regularName, days. Both strings are positional, so a wrong
            // order here would still compile.
            apiService.weekCreateRegular(
                token, WeekCreateRegularRequest(regularName, dates, days)
            ).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (ex: HttpException) {
            val errData = converter.convert(ex.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            when (ex.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errData.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errData.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errData.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errData.error))
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: "似乎出了些问题"))
        }
    }

    suspend fun getCollectionInfo(id: Long): SimpleResponse<RecipeCollection> {
        return try {
            val token = getToken()
            // Loads one collection by id with the token; the returned RecipeCollection is the
            // envelope's data unchanged.
            apiService.getCollectionInfo(
                token, id
            ).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (ex: HttpException) {
            val errData = converter.convert(ex.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            when (ex.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errData.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errData.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errData.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errData.error))
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: "似乎出了些问题"))
        }
    }

    suspend fun getCollections(): SimpleResponse<List<RecipeCollection>> {
        return try {
            val token = getToken()
            // Fetches all collections in one call, without paging.
            apiService.getCollections(
                token
            ).let {
                SimpleResponse.success(it.data, it.message)
            }
        } catch (ex: HttpException) {
            val errData = converter.convert(ex.response()!!.errorBody()!!)
                ?: ErrorResponseData("似乎出了些问题")
            when (ex.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errData.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errData.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errData.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errData.error))
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: "似乎出了些问题"))
        }
    }

    // Suspend calls for collections; HTTP errors are mapped to ResponseError types.
    companion object {
        /**
         * Same text as the fallback literal repeated in the other methods, but only
         * insertCollection, patchCollection, deleteCollection and getCollectionRecipes read it;
         * editing it changes their fallback alone.
         */
        private val defaultError = "似乎出了些问题"
    }


    suspend fun insertCollection(name: String, sharing: Boolean): SimpleResponse<RecipeCollection> {
        return try {
            // InsertCollectionRequest is built from name, and the created RecipeCollection from
            // the reply is returned as the success data.
            val result = apiService.insertCollection(getToken(), InsertCollectionRequest(name))
            SimpleResponse.success(result.data, result.message)
        } catch (ex: HttpException) {
            val errorBody = ex.response()?.errorBody()!!
            // The fallback comes from defaultError here instead of the literal used by the other
            // methods.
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
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: defaultError))
        }
    }

    suspend fun patchCollection(id: Long, name: String, sharing: Boolean): SimpleResponse<Int> {
        return try {
            // CollectionRequest carries id and name; the Int reply data is passed on as the server
            // sends it.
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
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: defaultError))
        }
    }

    suspend fun deleteCollection(id: Long): SimpleResponse<Int> {
        return try {
            // The service method is named delCollection; the id goes to it directly.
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
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: defaultError))
        }
    }

    suspend fun getCollectionRecipes(id: Long): SimpleResponse<List<CollectionRecipe>> {
        return try {
            // Lists the recipes of one collection; the id goes to the service directly and the
            // list comes back unchanged.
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
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(ex.message ?: defaultError))
        }
    }

    suspend fun insertCollectionRecipe(recipeIds: List<Long>, collectionId: Long): SimpleResponse<Int> {
        return try {
            // CollectionRecipeRequest is filled positionally as recipeIds, then collectionId;
            // deleteCollectionRecipes builds the same type for its call.
            val response = apiService.insertCollectionRecipes(getToken(), CollectionRecipeRequest(recipeIds, collectionId))
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse = converter.convert(httpException.response()?.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun collectionsAddRecipes(collectionIds: List<Long>, recipeIds: List<Long>): SimpleResponse<Int?> {
        return try {
            // Both id lists go in one CollectionIdsAndRecipeIds body, so several collections and
            // several recipes travel in one request; the reply data is Int?, so success may carry
            // no value.
            val body = CollectionIdsAndRecipeIds(collectionIds, recipeIds)
            val response = apiService.collectionsAddRecipe(getToken(), body)
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse = converter.convert(httpException.response()?.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun deleteCollectionRecipes(collectionId: Long, ids: List<Long>): SimpleResponse<Int?> {
        return try {
            // The parameters arrive collectionId first, but CollectionRecipeRequest takes the
            // recipe ids first, as in insertCollectionRecipe; swapping them here would still
            // compile since only the types differ.
            val response = apiService.deleteCollectionRecipes(getToken(), CollectionRecipeRequest(ids, collectionId))
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse = converter.convert(httpException.response()?.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun getRegularPlans(): SimpleResponse<List<RegularPlan>> {
        return try {
            // Fetches every regular plan of the token's user in one call.
            val response = apiService.getRegularPlans(getToken())
            SimpleResponse.success(response.data, response.message)
        } catch (httpException: HttpException) {
            val errorResponse = converter.convert(httpException.response()?.errorBody()!!) ?: ErrorResponseData("似乎出了些问题")
            when (httpException.code()) {
                401 -> {
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * Regular Plan
     */
    suspend fun getRegularPlanInfo(id: Long): SimpleResponse<RegularPlan> = try {
        // The whole try/catch is the function's expression body, so the last expression of each
        // branch is the returned SimpleResponse, just as with the return try form above.
        val response = apiService.getRegularPlanInfo(token = getToken(), id = id)
        SimpleResponse.success(response.data,response.message)
    } catch (e: HttpException) {
        val errorBody = e.response()?.errorBody()!!
        val errorResp = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
        // Example: an unknown plan id answered with 404 returns NotFound; a 401 first records
        // INVALID_TOKEN.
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
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        SimpleResponse.failure(
            ResponseError.UnknownError(
                e.message ?: "似乎出了些问题"
            )
        )
    }

    suspend fun insertRegularPlan(name: String, days: Int): SimpleResponse<RegularPlan> = try {
        // name and days are bound by name into InsertRegularRequest; the created RegularPlan comes
        // back as the success data.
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
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        SimpleResponse.failure(
            ResponseError.UnknownError(
                e.message ?: "似乎出了些问题"
            )
        )
    }

    suspend fun renameRegularPlan(id: Long, newName: String): SimpleResponse<Any?> = try {
        // The method's id and newName map to the request's planId and name fields by name.
        val response = apiService.renameRegularPlan(token = getToken(), RenameRegularRequest(planId = id, name = newName))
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
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        SimpleResponse.failure(
            ResponseError.UnknownError(
                e.message ?: "似乎出了些问题"
            )
        )
    }

    suspend fun deleteRegularPlans(ids: List<Long>): SimpleResponse<Int> = try {
        // ids are joined with commas into one IdsRequest, e.g. [2, 5] becomes "2,5", and sent in a
        // single call.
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
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        SimpleResponse.failure(
            ResponseError.UnknownError(
                e.message ?: "似乎出了些问题"
            )
        )
    }

    /**
     * Regular Plan
     */
    suspend fun getRegularPlanRecipes(
        planId: Long,
        dates: String
    ): SimpleResponse<List<RegularPlanRecipe>> {
        return try {
            // The method's dates argument is stored in the request's days field;
            // RegularIdAndDaysRequest is the same type deleteRegularPlanDays sends.
            val response = apiService.getRegularPlanRecipes(
                token = getToken(),
                regularIdAndDaysRequest = RegularIdAndDaysRequest(planId = planId, days = dates)
            )
            SimpleResponse.success(data = response.data, message = response.message)
        } catch (error: HttpException) {
            val errorResponse = converter.convert(error.response()?.errorBody()!!)
                ?: ErrorResponseData(error = "似乎出了些问题")
            // 403 and 404 are listed before 401, but matching is by value, so the order changes
            // nothing.
            when (error.code()) {
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                401 -> {
                    // token已经过期
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(error.message ?: "似乎出了些问题"))
        }
    }

    suspend fun insertRecipeToRegularPlan(
        planId: Long,
        recipes: List<InsertRegularPlanRecipe>
    ): SimpleResponse<Any?> {
        return try {
            // planId and the recipe list go together in one RegularInsertRecipeRequest; nothing in
            // recipes is checked locally.
            val response = apiService.insertRegularPlanRecipes(
                token = getToken(),
                regularInsertRecipeRequest = RegularInsertRecipeRequest(planId = planId, recipes = recipes)
            )
            SimpleResponse.success(data = response.data, message = response.message)
        } catch (error: HttpException) {
            val errorResponse = converter.convert(error.response()?.errorBody()!!)
                ?: ErrorResponseData(error = "似乎出了些问题")
            when (error.code()) {
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                401 -> {
                    // token已经过期
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(error.message ?: "似乎出了些问题"))
        }
    }

    suspend fun updateRecipeTagOfRegularPlan(
        id: Long,
        tag: String
    ): SimpleResponse<Any?> {
        return try {
            // Changes the tag of one plan entry, identified by id, through
            // UpdateRegularRecipeTagRequest; the tag string is sent as given.
            val response = apiService.updateRegularPlanRecipeTag(
                token = getToken(),
                updateRegularRecipeTagRequest = UpdateRegularRecipeTagRequest(id = id, tag = tag)
            )
            SimpleResponse.success(data = response.data, message = response.message)
        } catch (error: HttpException) {
            val errorResponse = converter.convert(error.response()?.errorBody()!!)
                ?: ErrorResponseData(error = "似乎出了些问题")
            when (error.code()) {
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                401 -> {
                    // token已经过期
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(error.message ?: "似乎出了些问题"))
        }
    }

    suspend fun deleteRegularPlanRecipes(
        ids: String
    ): SimpleResponse<Int> {
        return try {
            // Takes ids as one string that is sent unchanged, unlike deleteRegularPlans and
            // deleteWeekPlanItems, which join a List<Long> themselves; the caller supplies the
            // joined form, such as "5,8".
            val response = apiService.deleteRegularPlanRecipes(
                token = getToken(),
                idsRequest = IdsRequest(ids = ids)
            )
            SimpleResponse.success(data = response.data, message = response.message)
        } catch (error: HttpException) {
            val errorResponse = converter.convert(error.response()?.errorBody()!!)
                ?: ErrorResponseData(error = "似乎出了些问题")
            when (error.code()) {
                403 -> SimpleResponse.failure(ResponseError.NeedPermission(errorResponse.error))
                404 -> SimpleResponse.failure(ResponseError.NotFound(errorResponse.error))
                401 -> {
                    // token已经过期
                    appRepository.setLoginAction(LoginAction.Type.INVALID_TOKEN)
                    SimpleResponse.failure(ResponseError.InvalidToken(errorResponse.error))
                }
                else -> SimpleResponse.failure(ResponseError.HttpError(errorResponse.error))
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(error.message ?: "似乎出了些问题"))
        }
    }

    // Suspending network calls that wrap the RecipeService requests and map their results
    // and HTTP errors to SimpleResponse.
    suspend fun deleteRegularPlanDays(planId: Long, days: String): SimpleResponse<Int> {
        return try {
            // Reuses RegularIdAndDaysRequest from getRegularPlanRecipes, here filled positionally
            // as planId, days.
            val request = RegularIdAndDaysRequest(planId, days)
            val data = apiService.deleteRegularPlanDays(getToken(), request)
            // data names the success envelope in this branch and the parsed error below; the two
            // are separate locals in separate scopes.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun regularCreateWeek(
        planId: Long,
        startDate: String,
        retain: Boolean
    ): SimpleResponse<Any?> {
        return try {
            // RegularCreateWeekRequest is filled positionally as planId, startDate, retain; retain
            // is sent as given and the server decides what it keeps.
            val request = RegularCreateWeekRequest(planId, startDate, retain)
            val data = apiService.regularCreateWeek(getToken(), request)
            SimpleResponse.success(data.data, data.message)
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()!!
            val data = converter.convert(body) ?: ErrorResponseData("似乎出了些问题")
            // Example: a 403 returns NeedPermission with the server's text, while a 401 also
            // records INVALID_TOKEN.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    suspend fun searchFood(text: String, page: Int, pageSize: Int = 20): SimpleResponse<GetSearchFoodResponse?> {
        return try {
            // Named arguments fill SearchRequest, so text, page and pageSize (20 by default)
            // cannot be swapped; the reply data is nullable, so success may carry no result.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }

    /**
     * Holds the same mapping as the hand-written methods in one place. The function is inline, so
     * the apiCall lambda is inlined into a suspending caller and may itself call suspend service
     * methods. The out T projection lets an envelope whose data is a subtype of T become a
     * SimpleResponse<T>.
     */
    private suspend inline fun <T> safeApiCall(apiCall: () -> ResponseData<out T>): SimpleResponse<T> {
        return try {
            val data = apiCall()
            SimpleResponse.success(data.data, data.message)
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()!!
            val data = converter.convert(body) ?: ErrorResponseData("似乎出了些问题")
            // The status table matches the other methods: 401 records INVALID_TOKEN and returns
            // InvalidToken, 403 NeedPermission, 404 NotFound, anything else HttpError.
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
        } catch (e: CancellationException) {
            // Rethrown before the Throwable catch so cancellation is not reported as UnknownError.
            throw e
        } catch (e: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(e.message ?: "似乎出了些问题"))
        }
    }
}
