/*
 * Builds the app's network client and preferences for tests outside dependency injection, calling
 * ApiModule's own provider functions. testApi first sets the base-URL system property to the
 * MockWebServer's /v2/ path, then builds the OkHttp client with the app's four interceptors and
 * the Retrofit API on top. The same preferences object goes to both the authentication and the
 * response-status interceptor, so a token written or cleared by one is seen by the other. Callers
 * must clear the property afterwards.
 */
package com.tornevia.android.recipebox.common.data

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import com.tornevia.android.recipebox.common.data.api.ConnectionManager
import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.interceptors.AuthenticationInterceptor
import com.tornevia.android.recipebox.common.data.api.interceptors.LoggingInterceptor
import com.tornevia.android.recipebox.common.data.api.interceptors.NetworkStatusInterceptor
import com.tornevia.android.recipebox.common.data.api.interceptors.ResponseStatusInterceptor
import com.tornevia.android.recipebox.common.data.datastore.UserPreferencesSerializer
import com.tornevia.android.recipebox.common.data.di.ApiModule
import com.tornevia.android.recipebox.common.data.preferences.RecipeBoxPreferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.mockwebserver.MockWebServer

/** The HTTP stack as ApiModule builds it, pointed at [server] through the recipebox.baseUrl setting. */
internal fun testApi(context: Context, server: MockWebServer, preferences: RecipeBoxPreferences): RecipeBoxApi {
    // Set before any provider runs, so the Retrofit built below takes the server's URL; the
    // trailing slash lets relative paths resolve under /v2/.
    System.setProperty(ApiModule.BASE_URL_PROPERTY, server.url("/v2/").toString())
    // The interceptors go in the order the module takes them: logging, network status,
    // authentication, then response status.
    val client = ApiModule.provideOkHttpClient(
        ApiModule.provideHttpLoggingInterceptor(LoggingInterceptor()),
        NetworkStatusInterceptor(ConnectionManager(context)),
        AuthenticationInterceptor(preferences),
        ResponseStatusInterceptor(preferences),
    )
    // Retrofit is built over the client above, so every API call passes through those
    // interceptors.
    return ApiModule.provideRecipeBoxApi(ApiModule.provideRetrofit(client))
}

/** RecipeBoxPreferences over a proto DataStore in its own file. */
internal fun testPreferences(context: Context, file: File) = RecipeBoxPreferences(
    DataStoreFactory.create(
        serializer = UserPreferencesSerializer(),
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { file },
    ),
    context,
)
