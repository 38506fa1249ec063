/*
 * Wires the app's data layer by hand against a StubServer: the HTTP client and Retrofit API from
 * ApiModule's providers, an in-memory Room database, preferences in a temporary file, and the
 * managers built on them. Properties are initialised top to bottom, so the server is started and
 * its user added before the API is built, and the init block logs in only after every manager
 * exists. close undoes the global base-URL property and releases the database and server. The
 * await extension lets tests poll a view model's StateFlow while running main-looper work.
 */
package com.tornevia.android.recipebox.recipes

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.recipebox.common.data.api.ConnectionManager
import com.tornevia.android.recipebox.common.data.api.interceptors.AuthenticationInterceptor
import com.tornevia.android.recipebox.common.data.api.interceptors.LoggingInterceptor
import com.tornevia.android.recipebox.common.data.api.interceptors.NetworkStatusInterceptor
import com.tornevia.android.recipebox.common.data.api.interceptors.ResponseStatusInterceptor
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiAppInfoMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMealPlanItemMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMeMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeDetailMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeMarkMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiVipPaymentMapper
import com.tornevia.android.recipebox.common.data.cache.MealPlanRoomDataSource
import com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase
import com.tornevia.android.recipebox.common.data.cache.RecipeRoomDataSource
import com.tornevia.android.recipebox.common.data.di.ApiModule
import com.tornevia.android.recipebox.common.data.repositories.CommonManager
import com.tornevia.android.recipebox.common.data.repositories.MealPlanManager
import com.tornevia.android.recipebox.common.data.repositories.RecipeManager
import com.tornevia.android.recipebox.common.data.testPreferences
import com.tornevia.android.recipebox.stubserver.RecipeData
import com.tornevia.android.recipebox.stubserver.StubServer
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * The data stack the recipe view models run on, as the app's component joins it (ApiModule's HTTP stack, Room,
 * the proto DataStore, the managers), against the stand-in server, with its user logged in through POST login.
 * The app's start destination (the recipe home) waits for other parts' dialogs, so the view models are built here.
 */
class RecipesStack {
    val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * The server starts as soon as the stack is built, so every later property can rely on its
     * baseUrl and store.
     */
    val server = StubServer().start()
    /**
     * This user's passport and password are what init logs in with; tests also use its id as the
     * owner of data.
     */
    val user = server.store.addUser("cook@example.com", "secret1", name = "Cook")
    /**
     * This is a getter, so it always reads the store's current recipeData.
     */
    val data: RecipeData get() = server.store.recipeData
    /**
     * Room keeps this database in memory only, so it is gone after close.
     */
    val database: RecipeBoxDatabase = Room.inMemoryDatabaseBuilder(context, RecipeBoxDatabase::class.java).build()
    /**
     * A new temporary directory per stack keeps one stack's stored login out of the next.
     */
    val preferences = testPreferences(context, Files.createTempDirectory("recipes").resolve("user.pb").toFile())
    val api = run {
        // Points ApiModule at this server's baseUrl. It is set before provideRetrofit is called
        // below and cleared in close.
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.baseUrl)
        // This is the same interceptor chain the app uses. The authentication and response-status
        // interceptors share the preferences that the login below writes.
        val client = ApiModule.provideOkHttpClient(
            ApiModule.provideHttpLoggingInterceptor(LoggingInterceptor()),
            NetworkStatusInterceptor(ConnectionManager(context)),
            AuthenticationInterceptor(preferences),
            ResponseStatusInterceptor(preferences),
        )
        ApiModule.provideRecipeBoxApi(ApiModule.provideRetrofit(client))
    }
    /**
     * Here this manager is used only for the login in init.
     */
    val common = CommonManager(api, preferences, ApiMeMapper(), ApiAppInfoMapper(), ApiVipPaymentMapper())
    /**
     * The recipe manager gets the Room source together with the mappers. The detail mapper gets
     * its own mark and recipe mappers.
     */
    val recipes = RecipeManager(
        api, RecipeRoomDataSource(database, database.recipeDao()), preferences,
        ApiRecipeDetailMapper(ApiRecipeMarkMapper(), ApiRecipeMapper()), ApiPaginationMapper(), ApiRecipeMarkMapper(), ApiRecipeMapper(),
    )
    /**
     * RecipeLogTest reads the meal-plan log through this manager.
     */
    val mealPlans = MealPlanManager(api, MealPlanRoomDataSource(database, database.mealPlanDao()), preferences, ApiMealPlanItemMapper())

    init {
        // runBlocking makes the login finish before the constructor returns, so every view model
        // built on the stack starts logged in.
        runBlocking { common.login(user.passport, user.password) }
    }

    /** A recipe of [owner] on the server, with one ingredient and one step. */
    fun addRecipe(name: String, owner: Long = user.id, forkedFrom: Long = 0) = RecipeData.Recipe(
        server.store.newId(), owner, name, forkedRecipeId = forkedFrom,
        ingredients = listOf(RecipeData.Ingredient(server.store.newId(), "鸡蛋", "2", "个")),
        steps = listOf(RecipeData.Step(server.store.newId(), "打蛋", "")),
    ).also { data.recipes += it }

    fun close() {
        // The property is global to the JVM and would otherwise point later tests at this stopped
        // server.
        System.clearProperty(ApiModule.BASE_URL_PROPERTY)
        database.close()
        server.stop()
    }
}

/** Runs the main looper (the view models' scope) until [condition] holds on the state; the requests run on IO. */
fun <T> StateFlow<T>.await(what: String, timeoutMs: Long = 15_000, condition: (T) -> Boolean): T {
    // The deadline is fixed once; with the default 15_000 ms and 20 ms sleeps, that allows at most
    // about 750 rounds.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling runs the main-thread work that has been posted, including the view model's state
        // updates once IO results arrive.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition(value)) return value
        // On timeout, check throws IllegalStateException, naming what was awaited and the last
        // value.
        check(System.currentTimeMillis() < end) { "timed out waiting for $what: $value" }
        // The sleep gives the IO threads time to finish their requests before the next round.
        Thread.sleep(20)
    }
}
