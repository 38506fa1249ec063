package com.tornevia.android.recipebox.common.data.di

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.interceptors.AuthenticationInterceptor
import com.tornevia.android.recipebox.common.data.api.interceptors.LoggingInterceptor
import com.tornevia.android.recipebox.common.data.api.interceptors.NetworkStatusInterceptor
import com.tornevia.android.recipebox.common.data.api.interceptors.ResponseStatusInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object ApiModule {

    /**
     * One shared API instance. Relative endpoint paths resolve against this base URL, so it must
     * keep its trailing slash.
     */
    @Provides
    @Singleton
    fun provideRecipeBoxApi(builder: Retrofit.Builder): RecipeBoxApi =
        builder.baseUrl("https://api.example/v2/")
            .build()
            .create(RecipeBoxApi::class.java)

    /**
     * Unscoped: each request gets a fresh builder that still needs a base URL before build().
     */
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient
    ) = Retrofit.Builder()
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create())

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
