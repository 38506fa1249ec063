/*
 * Supplies the app's network stack, database, coroutine dispatchers, API client and repositories
 * as Koin Scope extension functions. The network values build on each other: the logging
 * interceptor goes into the OkHttpClient, while the Retrofit and RecipeService instances come from
 * factory functions that read what they need from the same Scope. The database and dispatcher
 * providers also delegate to such factories, passing an empty ParametersHolder. Repositories
 * combine the passed ApiClient with values pulled through get(), so each of those types needs its
 * own definition in the Scope.
 */
package com.tornevia.android.recipebox.di

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tornevia.android.recipebox.AccountUser
import com.tornevia.android.recipebox.Constants
import com.tornevia.android.recipebox.common.data.di.ApiModule
import com.tornevia.android.recipebox.data.GsonDateTypeAdapter
import com.tornevia.android.recipebox.data.GsonRecipeDifficultyTypeAdapter
import com.tornevia.android.recipebox.data.GsonVipStateAdapter
import com.tornevia.android.recipebox.data.RecipeDatabase
import com.tornevia.android.recipebox.domain.RecipeDifficulty
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CollectionRepository
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.domain.repository.PantryRepository
import com.tornevia.android.recipebox.domain.repository.RecipeRepository
import com.tornevia.android.recipebox.domain.repository.RegularPlanRepository
import com.tornevia.android.recipebox.domain.repository.ShoppingListRepository
import com.tornevia.android.recipebox.domain.repository.TopicRepository
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository
import com.tornevia.android.recipebox.network.ApiClient
import com.tornevia.android.recipebox.network.RecipeService
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// The providers applicationModule calls as `provideX(get(), androidContext())`: each is called on
// the definition's Scope, takes the one dependency it is built from (the Application where it needs
// none) and the Android context, and reads any further dependency from the Scope.

//#region Network
/**
 * The server's base URL: the same setting the app's ApiModule reads (recipebox.baseUrl).
 */
fun Scope.provideBaseUrl(application: Application, context: Context): String = ApiModule.baseUrl

/**
 * Logs request and response bodies in the develop environment only.
 */
fun Scope.provideHttpLoggingInterceptor(application: Application, context: Context): HttpLoggingInterceptor =
    HttpLoggingInterceptor().apply {
        // BODY logs request and response lines, headers and bodies; NONE makes the interceptor
        // pass calls through without logging.
        level = if (Constants.isDev) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

/**
 * The logging interceptor is the client's only interceptor; every other setting keeps OkHttp's
 * defaults.
 */
fun Scope.provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor, context: Context): OkHttpClient =
    OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .build()

/**
 * Gson with the adapters for the server's dates, recipe difficulties and VIP states.
 */
fun Scope.provideGson(application: Application, context: Context): Gson =
    GsonBuilder()
        .registerTypeAdapter(Date::class.java, GsonDateTypeAdapter())
        .registerTypeAdapter(RecipeDifficulty::class.java, GsonRecipeDifficultyTypeAdapter())
        .registerTypeAdapter(AccountUser.VipState::class.java, GsonVipStateAdapter())
        .create()

/**
 * Built by RetrofitFactory from the scope's "BASE_URL", Gson and this OkHttpClient.
 */
fun Scope.provideRetrofit(okHttpClient: OkHttpClient, context: Context): Retrofit =
    RetrofitFactory(this, emptyParametersHolder())

/**
 * The service is made by RecipeServiceFactory, called on this Scope with an empty
 * ParametersHolder.
 */
fun Scope.provideRecipeService(retrofit: Retrofit, context: Context): RecipeService =
    RecipeServiceFactory(this, emptyParametersHolder())
//#endregion

//#region Database
fun Scope.provideRecipeDatabase(application: Application, context: Context): RecipeDatabase =
    RecipeDatabaseFactory(this, emptyParametersHolder())
//#endregion

//#region Dispatchers
fun Scope.provideMainDispatcher(application: Application, context: Context): MainCoroutineDispatcher =
    MainDispatcherFactory(this, emptyParametersHolder())

/**
 * Background work gets its dispatcher from IoDispatcherFactory, called the same way as the other
 * factory-backed providers.
 */
fun Scope.provideBackgroundDispatcher(application: Application, context: Context): CoroutineDispatcher =
    IoDispatcherFactory(this, emptyParametersHolder())
//#endregion

//#region API client and repositories
fun Scope.provideApiClient(retrofit: Retrofit, context: Context): ApiClient =
    ApiClient(get(), get(), retrofit)

/**
 * Built from the Android context alone; no other scope value is looked up.
 */
fun Scope.provideAppPreferencesRepository(application: Application, context: Context): AppPreferencesRepository =
    AppPreferencesRepository(context)

/**
 * Each bare get() is Koin's reified lookup, so its type is inferred from the constructor parameter
 * it fills and resolved from this Scope's definitions.
 */
fun Scope.provideShoppingListRepository(apiClient: ApiClient, context: Context): ShoppingListRepository =
    ShoppingListRepository(get(), apiClient, get())

fun Scope.providePantryRepository(apiClient: ApiClient, context: Context): PantryRepository =
    PantryRepository(get(), apiClient, get())

/**
 * The lookups run each time this provider is invoked. Whether that yields a new or shared
 * repository depends on how the calling definition is declared.
 */
fun Scope.provideRecipeRepository(apiClient: ApiClient, context: Context): RecipeRepository =
    RecipeRepository(get(), apiClient, get())

/**
 * Argument order differs here: the ApiClient is the first constructor argument and the two scope
 * lookups follow it.
 */
fun Scope.provideCommonRepository(apiClient: ApiClient, context: Context): CommonRepository =
    CommonRepository(apiClient, get(), get())

fun Scope.provideCollectionRepository(apiClient: ApiClient, context: Context): CollectionRepository =
    CollectionRepository(get(), apiClient, get())

fun Scope.provideRegularPlanRepository(apiClient: ApiClient, context: Context): RegularPlanRepository =
    RegularPlanRepository(get(), apiClient, get())

/**
 * Only one scope lookup plus the ApiClient, as with provideTopicRepository below.
 */
fun Scope.provideWeekPlanRepository(apiClient: ApiClient, context: Context): WeekPlanRepository =
    WeekPlanRepository(get(), apiClient)

fun Scope.provideTopicRepository(apiClient: ApiClient, context: Context): TopicRepository =
    TopicRepository(get(), apiClient)
//#endregion
