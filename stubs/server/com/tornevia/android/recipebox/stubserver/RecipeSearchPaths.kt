// Stand-in server's paths of the recipe search and link import (see StubServer.kt): the search by name, the search
// by ingredients and parse_recipe, which fetches the page at the link and reads the schema.org Recipe it holds
// (JSON-LD). They work on the recipes and marks of StubStore.recipeData (RecipePaths.kt).
package com.tornevia.android.recipebox.stubserver

import com.squareup.moshi.Moshi
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

fun StubServer.installRecipeSearchPaths() {
    val data = store.recipeData

    /** One page of [recipes] in the API's paging shape, as [uid] sees them. */
    fun page(call: Call, uid: Long, recipes: List<RecipeData.Recipe>): Map<String, Any?> {
        val page = (call.body["page"] as? Number)?.toInt()?.takeIf { it > 0 } ?: 1
        val limit = (call.body["limit"] as? Number)?.toInt()?.takeIf { it > 0 } ?: 15
        return mapOf(
            "list" to recipes.drop((page - 1) * limit).take(limit).map { data.recipeJson(it, uid, detail = false) },
            "paging" to mapOf("totals" to recipes.size, "page" to page, "last_page" to maxOf(1, (recipes.size + limit - 1) / limit)),
        )
    }

    /** All recipes, or with filter_me only those the user saved; newest first. */
    fun searchable(call: Call, uid: Long): List<RecipeData.Recipe> {
        val mine = call.body["filter_me"] as? Boolean ?: false
        return data.recipes.filter { !mine || data.markOf(uid, it.id) != null }.sortedByDescending { it.id }
    }

    // POST recipes/search_by_name {query, filter_me, page, limit}: recipes whose name holds the query.
    route("POST", "recipes/search_by_name") { call ->
        val uid = call.user.id
        val query = (call.body["query"] as? String ?: "").trim()
        if (query.isEmpty()) throw ApiError(400, "请输入搜索内容")
        page(call, uid, searchable(call, uid).filter { query in it.name })
    }
    // POST recipes/search_by_ingredient {name: comma list, mode: 0 fuzzy (any ingredient) or 1 strict (all), ...}.
    route("POST", "recipes/search_by_ingredient") { call ->
        val uid = call.user.id
        val wanted = call.string("name").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        if (wanted.isEmpty()) throw ApiError(400, "请输入食材")
        val strict = (call.body["mode"] as? Number)?.toInt() == 1
        page(call, uid, searchable(call, uid).filter { recipe ->
            val has = { w: String -> recipe.ingredients.any { w in it.name } }
            if (strict) wanted.all(has) else wanted.any(has)
        })
    }
    // POST parse_recipe {url}: fetches the page, reads its schema.org Recipe and saves it as the user's recipe.
    route("POST", "parse_recipe") { call ->
        val uid = call.user.id
        val url = call.string("url")
        val page = try {
            HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).followRedirects(HttpClient.Redirect.NORMAL).build()
                .send(HttpRequest.newBuilder(URI(url)).timeout(Duration.ofSeconds(10)).build(), HttpResponse.BodyHandlers.ofString())
                .takeIf { it.statusCode() in 200..299 }?.body()
        } catch (e: Exception) {
            null
        } ?: throw ApiError(400, "无法打开该链接")
        val found = schemaRecipe(page) ?: throw ApiError(400, "该网页中没有可以解析的食谱")
        val recipe = RecipeData.Recipe(
            store.newId(), uid, found.name, sourceName = URI(url).host.orEmpty(), sourceUrl = url,
            ingredients = found.ingredients.map { RecipeData.Ingredient(store.newId(), it, "", "") },
            steps = found.steps.map { RecipeData.Step(store.newId(), it, "") },
        )
        data.recipes += recipe
        data.marks += RecipeData.Mark(store.newId(), uid, recipe.id, 0)
        data.recipeJson(recipe, uid, detail = true)
    }
}

private class SchemaRecipe(val name: String, val ingredients: List<String>, val steps: List<String>)

/** The first schema.org Recipe in the page's JSON-LD scripts (alone, in a list or in an @graph). */
private fun schemaRecipe(html: String): SchemaRecipe? {
    val adapter = Moshi.Builder().build().adapter(Any::class.java)
    val scripts = Regex("""<script[^>]*application/ld\+json[^>]*>(.*?)</script>""", RegexOption.DOT_MATCHES_ALL)
        .findAll(html).mapNotNull { runCatching { adapter.fromJson(it.groupValues[1].trim()) }.getOrNull() }
    fun nodes(value: Any?): Sequence<Map<*, *>> = when (value) {
        is List<*> -> value.asSequence().flatMap { nodes(it) }
        is Map<*, *> -> sequenceOf(value) + nodes(value["@graph"])
        else -> emptySequence()
    }
    fun texts(value: Any?): List<String> = when (value) {
        is String -> listOf(value)
        is List<*> -> value.flatMap { texts(it) }
        is Map<*, *> -> texts(value["text"] ?: value["itemListElement"])
        else -> emptyList()
    }.map { it.trim() }.filter { it.isNotEmpty() }
    val node = scripts.flatMap { nodes(it) }.firstOrNull { n ->
        n["@type"].let { it == "Recipe" || (it is List<*> && "Recipe" in it) }
    } ?: return null
    val name = (node["name"] as? String)?.trim().orEmpty()
    if (name.isEmpty()) return null
    return SchemaRecipe(name, texts(node["recipeIngredient"]), texts(node["recipeInstructions"]))
}
