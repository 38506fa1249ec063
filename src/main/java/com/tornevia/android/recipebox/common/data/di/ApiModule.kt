/*
 * Builds the RecipeBoxApi. An OkHttpClient with four interceptors feeds a Retrofit builder that
 * uses a Moshi converter, and provideRecipeBoxApi adds the base URL and creates the API once as a
 * singleton.
 */
package com.tornevia.android.recipebox.common.data.di

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.interceptors.AuthenticationInterceptor
import com.tornevia.android.recipebox.common.data.api.interceptors.LoggingInterceptor
import com.tornevia.android.recipebox.common.data.api.interceptors.NetworkStatusInterceptor
import com.tornevia.android.recipebox.common.data.api.interceptors.ResponseStatusInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    /** The JVM system property that points the app at another server (a run or test sets it). */
    const val BASE_URL_PROPERTY = "recipebox.baseUrl"
    const val DEFAULT_BASE_URL = "https://api.example/v2/"

    /** The base URL: the system property recipebox.baseUrl, else the app's own server. */
    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    /**
     * baseUrl is read here, on first injection, so the system property must be set before then.
     * Retrofit also rejects a base URL that does not end in a slash.
     */
    @Provides
    @Singleton
    fun provideRecipeBoxApi(builder: Retrofit.Builder): RecipeBoxApi =
        builder.baseUrl(baseUrl)
            .build()
            .create(RecipeBoxApi::class.java)

    /**
     * This is unscoped, so each injection gets a fresh builder with no base URL. Calling build()
     * on it alone would fail.
     */
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient
    ) = Retrofit.Builder()
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create())

    /**
     * Requests pass through the interceptors in the order they are added, and responses pass back
     * in reverse. The network status check therefore runs first, and the logger sits nearest the
     * network, seeing the request after the others and the response before them.
     */
    @Provides
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkStatusInterceptor: NetworkStatusInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        responseStatusInterceptor: ResponseStatusInterceptor
    ) =
        OkHttpClient.Builder()
            .addInterceptor(networkStatusInterceptor)
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(responseStatusInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()

    @Provides
    fun provideHttpLoggingInterceptor(loggingInterceptor: LoggingInterceptor) =
        HttpLoggingInterceptor(loggingInterceptor).apply {
            // BODY logs headers and full request and response bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }
}
