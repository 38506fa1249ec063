/*
 * Registers the app's network stack, database, coroutine dispatchers, API client and repositories
 * as Koin singletons. Every definition delegates to a provide function, passing one dependency
 * resolved with get() and the Android context from androidContext(). Instances are built lazily on
 * first lookup, so declaration order does not set build order. A binding that cannot be resolved
 * fails only when that definition is first requested.
 */
package com.tornevia.android.recipebox.di

import com.google.gson.Gson
import com.tornevia.android.recipebox.data.RecipeDatabase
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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Each single keeps one instance per started Koin container, and its type argument is the key
 * consumers look up, so changing it means changing every injection site.
 */
val applicationModule = module {
    //#region Network
    single<String>(named("BASE_URL")) { provideBaseUrl(get(), androidContext()) }
    single<HttpLoggingInterceptor> { provideHttpLoggingInterceptor(get(), androidContext()) }
    single<OkHttpClient> { provideOkHttpClient(get(), androidContext()) }
    single<Gson> { provideGson(get(), androidContext()) }
    single<Retrofit> { provideRetrofit(get(), androidContext()) }
    single<RecipeService> { provideRecipeService(get(), androidContext()) }
    //#endregion

    //#region Database
    single<RecipeDatabase> { provideRecipeDatabase(get(), androidContext()) }
    //#endregion

    //#region Dispatchers
    single<MainCoroutineDispatcher>(named("main_dispatcher")) { provideMainDispatcher(get(), androidContext()) }
    // Both dispatchers carry named qualifiers, so an injection point must ask for the exact same
    // name string to receive them.
    single<CoroutineDispatcher>(named("background_dispatcher")) { provideBackgroundDispatcher(get(), androidContext()) }
    //#endregion

    //#region API client and repositories
    single<ApiClient> { provideApiClient(get(), androidContext()) }
    // Each repository's single get() argument is resolved by the parameter type of the matching
    // provide function.
    single<AppPreferencesRepository> { provideAppPreferencesRepository(get(), androidContext()) }
    single<ShoppingListRepository> { provideShoppingListRepository(get(), androidContext()) }
    single<PantryRepository> { providePantryRepository(get(), androidContext()) }
    single<RecipeRepository> { provideRecipeRepository(get(), androidContext()) }
    single<CommonRepository> { provideCommonRepository(get(), androidContext()) }
    single<CollectionRepository> { provideCollectionRepository(get(), androidContext()) }
    single<RegularPlanRepository> { provideRegularPlanRepository(get(), androidContext()) }
    single<WeekPlanRepository> { provideWeekPlanRepository(get(), androidContext()) }
    single<TopicRepository> { provideTopicRepository(get(), androidContext()) }
    //#endregion
}
