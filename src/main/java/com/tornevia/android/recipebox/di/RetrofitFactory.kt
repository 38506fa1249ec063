/*
 * Assembles Retrofit for Koin from the scope's base URL string, the Gson instance used for JSON
 * conversion, and the HTTP client.
 */
package com.tornevia.android.recipebox.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitFactory : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
        return Retrofit.Builder()
            .baseUrl(scope.get<String>(named("BASE_URL")))
            .addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            .client(scope.get<OkHttpClient>())
            .build()
    }
}
