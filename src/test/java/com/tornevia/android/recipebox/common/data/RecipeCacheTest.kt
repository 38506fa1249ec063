package com.tornevia.android.recipebox.common.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase
import com.tornevia.android.recipebox.common.data.cache.RecipeRoomDataSource
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeWithDetail
import com.tornevia.android.recipebox.common.domain.model.Recipe
import com.tornevia.android.recipebox.common.domain.model.RecipeIngredient
import com.tornevia.android.recipebox.common.domain.model.RecipeStep
import com.tornevia.android.recipebox.common.domain.model.RecipeWithDetail
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** One recipe with its ingredients and steps goes into Room and comes back whole, through the DAOs the manager uses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipeCacheTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own empty in-memory
     * database.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), RecipeBoxDatabase::class.java
    ).build()

    /**
     * Closes the database so its connections end with the test.
     */
    @After fun tearDown() = database.close()

    @Test
    fun recipeWithIngredientsAndStepsRoundTrips() = runBlocking {
        // Built on the same database as its DAO, so that it can wrap its writes in the database's
        // own transactions.
        val source = RecipeRoomDataSource(database, database.recipeDao())
        // Every field is set, mark is null, and the ingredients keep their order, so equality
        // checks the whole round trip.
        val recipe = RecipeWithDetail(
            recipe = Recipe(
                id = 11, uid = 7, name = "番茄炒蛋", cover = "c.jpg", description = "家常", cookTime = 15,
                sourceName = "", sourceUrl = "", created = Instant.parse("2024-05-01T08:00:00Z"),
                forkedRecipeId = 0, isOwner = false, energy = 300, protein = 12, fat = 10, carb = 20,
            ),
            ingredients = listOf(
                RecipeIngredient(id = 1, recipeId = 11, name = "鸡蛋", quantity = 3.0, unit = "个"),
                RecipeIngredient(id = 2, recipeId = 11, name = "番茄", quantity = 2.0, unit = "个"),
            ),
            steps = listOf(RecipeStep(id = 5, recipeId = 11, content = "打蛋", headCover = "")),
            mark = null,
        )
        source.storeRecipeDetail(CachedRecipeWithDetail.fromDomain(recipe))
        // Reading by recipe id 11 gives back an object equal to the one stored.
        assertEquals(recipe, source.getRecipeDetail(11)?.toDomain())

        // Storing the detail again replaces its ingredients instead of adding to them.
        val fewer = recipe.copy(ingredients = recipe.ingredients.take(1))
        // Same recipe id with one ingredient fewer; if the rows were added instead of replaced,
        // the read would hold three ingredients.
        source.storeRecipeDetail(CachedRecipeWithDetail.fromDomain(fewer))
        assertEquals(fewer, source.getRecipeDetail(11)?.toDomain())
    }
}
