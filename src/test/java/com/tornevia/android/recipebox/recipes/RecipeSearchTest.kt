/*
 * Exercises recipe search, search by ingredients and link import end to end through MainActivity.
 * Each test seeds recipes into the StubServer's data, calls openMain to log in and launch the main
 * screen, jumps to a screen with NavDirections, and then polls Compose for texts while checking
 * the server's data for the effects. The import test also starts a local JDK HttpServer that
 * serves one HTML page, and stops it in a finally block.
 */
package com.tornevia.android.recipebox.recipes

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.sun.net.httpserver.HttpServer
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.recipehome.RecipeHomeFragmentDirections
import com.tornevia.android.recipebox.searchrecipe.SearchRecipeFragmentDirections
import com.tornevia.android.recipebox.start.StubServerRule
import com.tornevia.android.recipebox.start.idleUntil
import com.tornevia.android.recipebox.start.logIn
import com.tornevia.android.recipebox.start.nextStarted
import com.tornevia.android.recipebox.stubserver.RecipeData
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recipe search, the search by ingredients and the link import, through MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RecipeSearchTest {
    @get:Rule
    val stub = StubServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The store and data are getters, so nothing is read from the rule while the test instance is
     * being built, which happens before JUnit applies the rule.
     */
    private val store get() = stub.server.store
    private val data get() = store.recipeData
    /**
     * openMain sets this, so navigate and destination may only be called after openMain.
     */
    private lateinit var main: ActivityScenario<MainActivity>
    /**
     * The logged-in user's id, used to look up marks on the server; it stays 0 until openMain
     * runs.
     */
    private var uid = 0L

    private fun openMain() {
        // The user must exist on the server before logIn, or the login screen would be answered
        // with an error.
        uid = store.addUser("cook@example.com", "secret1", name = "Cook").id
        compose.logIn("cook@example.com", "secret1")
        // Launches the intent that logging in started; Robolectric records started activities
        // instead of launching them.
        main = ActivityScenario.launch(nextStarted())
        // This text showing is taken as the sign that the main screen has composed.
        waitForText("食谱")
    }

    /**
     * Adds the recipe straight into the server's data with the fixed owner id, giving every
     * ingredient amount 1 and unit 个. Tests call this before openMain.
     */
    private fun recipe(name: String, vararg ingredients: String) = RecipeData.Recipe(
        store.newId(), 999, name, ingredients = ingredients.map { RecipeData.Ingredient(store.newId(), it, "1", "个") },
    ).also { data.recipes += it }

    /**
     * Navigation has to happen on the activity's thread, hence the onActivity block.
     */
    private fun navigate(directions: NavDirections) =
        main.onActivity { it.findNavController(R.id.nav_host_fragment).navigate(directions) }

    /**
     * Copies the current destination id out of onActivity. The result is null if the controller
     * has no destination.
     */
    private fun destination(): Int? {
        var id: Int? = null
        main.onActivity { id = it.findNavController(R.id.nav_host_fragment).currentDestination?.id }
        return id
    }

    private fun waitForText(text: String, count: Int = 1) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().size >= count }

    /**
     * This is the counterpart of waitForText: it waits until no node shows the text at all.
     */
    private fun waitForGone(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /** The text field of the screen that shows [text] (the login screen's fields stay behind). */
    private fun fieldBeside(text: String) = compose.onNode(hasSetTextAction() and hasAnyAncestor(hasAnyDescendant(hasText(text))))

    /** The bookmark button on the result card titled [title]. */
    private fun markButtonOf(title: String) = compose.onNode(
        hasClickAction() and hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText(title))),
        useUnmergedTree = true,
    )

    @Test
    fun searchByNameFindsTheRecipesSavesOneAndOpensIt() {
        val tomato = recipe("番茄炒蛋", "番茄", "鸡蛋")
        recipe("土豆丝", "土豆")
        openMain()
        navigate(RecipeHomeFragmentDirections.actionToSearchRecipe())
        waitForText("全站食谱")
        // Typing alone does not search; the IME action on the next line submits the query.
        fieldBeside("全站食谱").performTextInput("番茄")
        fieldBeside("全站食谱").performImeAction()
        waitForText("番茄炒蛋")
        // Only the recipe whose name contains the query is listed.
        assertEquals(0, compose.onAllNodesWithText("土豆丝").fetchSemanticsNodes().size)

        markButtonOf("番茄炒蛋").performClick()
        // The click is confirmed on the server: the mark of this user and recipe appears in its
        // data.
        idleUntil("the mark") { data.markOf(uid, tomato.id) != null }

        compose.onNodeWithText("番茄炒蛋").performClick()
        idleUntil("the recipe") { destination() == R.id.navigation_recipe }
    }

    @Test
    fun searchByIngredientsFindsRecipesWithAnyOfThemOrInStrictModeWithAll() {
        recipe("番茄炒蛋", "番茄", "鸡蛋")
        recipe("番茄汤", "番茄")
        recipe("土豆丝", "土豆")
        openMain()
        navigate(RecipeHomeFragmentDirections.actionToSearchRecipe())
        waitForText("按食材搜索 >")
        // Goes straight to the ingredient search with a comma-separated list of two ingredients.
        navigate(SearchRecipeFragmentDirections.actionToSearchRecipeByII("番茄,鸡蛋"))
        waitForText("番茄汤")
        waitForText("番茄炒蛋")
        // Without strict mode, a recipe with either ingredient matches. The soup has only one of
        // them and is listed, while the recipe with neither is not.
        assertEquals(0, compose.onAllNodesWithText("土豆丝").fetchSemanticsNodes().size)

        compose.onNodeWithText("精准模式").performClick()
        // In strict mode a recipe needs every listed ingredient, so the soup, which lacks the
        // second one, drops out and the recipe with both stays.
        waitForGone("番茄汤")
        waitForText("番茄炒蛋")
    }

    @Test
    fun importLinkParsesTheRecipeOfThePageAndOpensIt() {
        // The recipe site: one page with a schema.org Recipe in its JSON-LD.
        val site = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/recipe") { exchange ->
                val html = """<html><head><script type="application/ld+json">{"@context":"https://schema.org",
                    "@type":"Recipe","name":"葱油拌面","recipeIngredient":["面条 200克","小葱 3根"],
                    "recipeInstructions":[{"@type":"HowToStep","text":"熬葱油"},{"@type":"HowToStep","text":"拌面"}]}
                    </script></head><body></body></html>""".toByteArray()
                // The exact body length is sent, so the response is not chunked.
                exchange.sendResponseHeaders(200, html.size.toLong())
                exchange.responseBody.use { it.write(html) }
            }
            start()
        }
        try {
            openMain()
            navigate(RecipeHomeFragmentDirections.actionToImportLink())
            waitForText("解析")
            fieldBeside("解析").performTextInput("not a link")
            compose.onNodeWithText("解析").performClick()
            // Text that is not a URL is refused on the screen with this error.
            waitForText("无效的链接地址")

            val url = "http://127.0.0.1:${site.address.port}/recipe"
            // The text is replaced rather than typed, so the invalid text is not left in front of
            // the URL.
            fieldBeside("解析").performTextReplacement(url)
            compose.onNodeWithText("解析").performClick()
            waitForText("查看")
            // The parse writes the recipe to the server, where it is found by the page's name.
            val parsed = data.recipes.firstOrNull { it.name == "葱油拌面" }
            assertNotNull(parsed)
            // The steps keep the order of the page's HowToStep entries.
            assertEquals(listOf("熬葱油", "拌面"), parsed!!.steps.map { it.content })
            // The import also bookmarks the new recipe for the logged-in user.
            assertNotNull(data.markOf(uid, parsed.id))

            compose.onNodeWithText("查看").performClick()
            idleUntil("the recipe") { destination() == R.id.navigation_recipe }
            waitForText("葱油拌面")
        } finally {
            // Stopping with no delay frees the port even if the test failed above.
            site.stop(0)
        }
    }
}
