package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.Topic
import com.tornevia.android.recipebox.domain.model.RecipeIdAndSaveState
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.network.request.TopicRecipesRequest
import com.tornevia.android.recipebox.network.response.GetHomeTopicsResponse
import com.tornevia.android.recipebox.network.response.GetTopicRecipeResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

// Remote calls for home, topic info, topic recipes and saving a recipe, each
// mapping HTTP errors and other failures into a SimpleResponse.
class ApiClient(
    private val apiService: RecipeService,
    private val appRepository: AppPreferencesRepository,
    private val converter: Converter<ResponseBody, ErrorResponseData>,
) {

    /**
     * Each call turns the server's data and message into a success, and turns any failure into a
     * SimpleResponse failure instead of throwing.
     */
    suspend fun getHome(page: Int, pageSize: Int): SimpleResponse<GetHomeTopicsResponse> {
        return try {
            apiService.getHome(getToken(), page, pageSize).let { resp ->
                SimpleResponse.success(resp.data, resp.message)
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()!!
            // The converter may return null for a body it cannot read. The fixed fallback text
            // keeps error.error filled, so every branch below has a message.
            val error = converter.convert(errorBody) ?: ErrorResponseData("似乎出了些问题")
            when (e.code()) {
                401 -> {
                    // Only a 401 also sets the stored login action to INVALID_TOKEN before
                    // returning, so code watching preferences can ask the user to log in again.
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
                    // Any other status, such as a 5xx or 400, becomes a generic HttpError carrying
                    // the server's error text.
                    SimpleResponse.failure(ResponseError.HttpError(error.error))
                }
            }
        } catch (t: Throwable) {
            // This is reached for non-HTTP failures like network or parsing errors, because the
            // HttpException clause above is checked first. A null message gets the same fallback
            // text.
            SimpleResponse.failure(ResponseError.UnknownError(t.message ?: "似乎出了些问题"))
        }
    }

    suspend fun getTopicInfo(topicId: Long): SimpleResponse<Topic> {
        return try {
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
        } catch (t: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(t.message ?: "似乎出了些问题"))
        }
    }

    /**
     * When a caller gives only the topic and page, pageSize defaults to 25. All three values go in
     * one request object, not as separate query arguments.
     */
    suspend fun getTopicRecipes(topicId: Long, page: Int, pageSize: Int = 25) : SimpleResponse<GetTopicRecipeResponse> {
        return try {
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
        } catch (t: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(t.message ?: "似乎出了些问题"))
        }
    }

    /**
     * On success the data is the server's id and save state for the recipe. It is nullable, so a
     * success may carry no data.
     */
    suspend fun saveRecipe(recipeId: Long, saveSate: Boolean) : SimpleResponse<RecipeIdAndSaveState?> {
        return try {
            apiService.saveRecipe(getToken(), RecipeIdAndSaveState(recipeId, saveSate)).let { resp ->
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
        } catch (t: Throwable) {
            SimpleResponse.failure(ResponseError.UnknownError(t.message ?: "似乎出了些问题"))
        }
    }
}
