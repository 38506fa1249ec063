// Stand-in server's paths of the recipe screens (see StubServer.kt): the saved recipes of the recipe home, the
// recipe detail, marks, insert and update, image upload, the user's custom foods and stores with their deletes,
// and the meal plan log of a recipe. The data they keep is StubStore.recipeData (RecipeData below).
package com.tornevia.android.recipebox.stubserver

import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList

/** The recipes, marks, custom foods, stores, meal plan items and uploads the recipe paths keep. */
class RecipeData {
    class Recipe(
        val id: Long,
        val uid: Long,
        var name: String,
        var cover: String = "",
        var description: String = "",
        var cookTime: Int = 0,
        var sourceName: String = "",
        var sourceUrl: String = "",
        var energy: Int = 0,
        var protein: Int = 0,
        var fat: Int = 0,
        var carb: Int = 0,
        var ingredients: List<Ingredient> = emptyList(),
        var steps: List<Step> = emptyList(),
        val forkedRecipeId: Long = 0,
        val created: Instant = Instant.now(),
    )

    class Ingredient(val id: Long, val name: String, val quantity: String, val unit: String)
    class Step(val id: Long, val content: String, val cover: String)
    class Mark(val id: Long, val uid: Long, val recipeId: Long, val rating: Int, val created: Instant = Instant.now())

    /** price and rating are kept as the API sends them: times ten. */
    class CustomFood(
        val id: Long, val uid: Long, val name: String, val storeId: Long = 0, val cover: String = "",
        val price: Int = 0, val rating: Int = 0, val remark: String = "", val created: Instant = Instant.now(),
    )

    class Store(
        val id: Long, val uid: Long, val name: String, val cover: String = "", val address: String = "",
        val rating: Int = 0, val remark: String = "", val created: Instant = Instant.now(),
    )

    /** itemType is the API's code (MealPlanItemType), tag its name (MealPlanTag); the editor's update (MealPlanPaths.kt) changes the vars. */
    class MealPlanItem(
        val id: Long, val uid: Long, val itemId: Long, val itemType: Int, var itemName: String,
        val dateAt: LocalDate, var tag: String, var rating: Int = 0, var remark: String = "", var price: Int = 0,
        var quantity: Double = 1.0, var unit: String = "份", val storeId: Long = 0, val created: Instant = Instant.now(),
        var cover: String = "",
    )

    val recipes = CopyOnWriteArrayList<Recipe>()
    val marks = CopyOnWriteArrayList<Mark>()
    val customFoods = CopyOnWriteArrayList<CustomFood>()
    val stores = CopyOnWriteArrayList<Store>()
    val mealPlanItems = CopyOnWriteArrayList<MealPlanItem>()
    val uploads = mutableMapOf<String, ByteArray>()

    fun recipe(id: Long): Recipe = recipes.firstOrNull { it.id == id } ?: throw ApiError(404, "食谱不存在")
    fun markOf(uid: Long, recipeId: Long): Mark? = marks.firstOrNull { it.uid == uid && it.recipeId == recipeId }
}

fun StubServer.installRecipePaths() {
    val data = store.recipeData

    fun ids(call: Call): List<Long> =
        (call.body["ids"] as? List<*> ?: throw ApiError(400, "缺少参数 ids")).map { (it as Number).toLong() }

    /** Writes the RecipeBody of insert and update into the recipe; a blank name or no ingredient or step is refused. */
    fun fill(r: RecipeData.Recipe, call: Call) {
        val name = call.string("name")
        @Suppress("UNCHECKED_CAST")
        val ingredients = call.body["ingredients"] as? List<Map<String, Any?>> ?: emptyList()
        @Suppress("UNCHECKED_CAST")
        val steps = call.body["steps"] as? List<Map<String, Any?>> ?: emptyList()
        if (name.isBlank() || ingredients.isEmpty() || steps.isEmpty()) throw ApiError(400, "食谱名称,食材,步骤不能为空")
        r.name = name
        r.cover = call.body["cover"] as? String ?: ""
        r.description = call.body["description"] as? String ?: ""
        r.cookTime = (call.body["cook_time"] as? Number)?.toInt() ?: 0
        r.sourceName = call.body["source_name"] as? String ?: ""
        r.sourceUrl = call.body["source_url"] as? String ?: ""
        r.energy = (call.body["energy"] as? Number)?.toInt() ?: 0
        r.protein = (call.body["protein"] as? Number)?.toInt() ?: 0
        r.fat = (call.body["fat"] as? Number)?.toInt() ?: 0
        r.carb = (call.body["carb"] as? Number)?.toInt() ?: 0
        r.ingredients = ingredients.map {
            RecipeData.Ingredient(store.newId(), it["name"] as? String ?: "", it["quantity"] as? String ?: "", it["unit"] as? String ?: "")
        }
        r.steps = steps.map { RecipeData.Step(store.newId(), it["content"] as? String ?: "", it["avatar"] as? String ?: "") }
    }

    // POST saved/recipes {query, page, limit}: the recipes the user marked, newest mark first, one page of them.
    route("POST", "saved/recipes") { call ->
        val uid = call.user.id
        val query = call.body["query"] as? String ?: ""
        val page = (call.body["page"] as? Number)?.toInt() ?: 1
        val limit = (call.body["limit"] as? Number)?.toInt()?.takeIf { it > 0 } ?: 15
        val saved = data.marks.filter { it.uid == uid }.sortedByDescending { it.id }
            .map { data.recipe(it.recipeId) }.filter { query.isBlank() || query in it.name }
        val lastPage = maxOf(1, (saved.size + limit - 1) / limit)
        mapOf(
            "list" to saved.drop((page - 1) * limit).take(limit).map { data.recipeJson(it, uid, detail = false) },
            "paging" to mapOf("totals" to saved.size, "page" to page, "last_page" to lastPage),
        )
    }
    // POST saved/delete {ids}: unmarks these recipes for the user.
    route("POST", "saved/delete") { call ->
        val uid = call.user.id
        val ids = ids(call)
        data.marks.removeAll { it.uid == uid && it.recipeId in ids }
        null
    }
    // POST recipe/detail {id}: the recipe with its ingredients, steps and the user's mark.
    route("POST", "recipe/detail") { call -> data.recipeJson(data.recipe(call.long("id")), call.user.id, detail = true) }
    // POST recipe/simple {id}: the recipe without ingredients and steps (the fork origin).
    route("POST", "recipe/simple") { call -> data.recipeJson(data.recipe(call.long("id")), call.user.id, detail = false) }
    // POST recipe/mark {recipe_id, rating}: saves the recipe for the user (once) and answers the mark.
    route("POST", "recipe/mark") { call ->
        val uid = call.user.id
        val recipe = data.recipe(call.long("recipe_id"))
        val mark = data.markOf(uid, recipe.id)
            ?: RecipeData.Mark(store.newId(), uid, recipe.id, (call.body["rating"] as? Number)?.toInt() ?: 0).also { data.marks += it }
        mapOf("id" to mark.id, "recipe_id" to mark.recipeId, "uid" to mark.uid, "rating" to mark.rating, "created" to mark.created.toString())
    }
    // POST recipe/insert RecipeBody: a new recipe of the user, saved to the user's box.
    route("POST", "recipe/insert") { call ->
        val uid = call.user.id
        val recipe = RecipeData.Recipe(store.newId(), uid, name = "")
        fill(recipe, call)
        data.recipes += recipe
        data.marks += RecipeData.Mark(store.newId(), uid, recipe.id, 0)
        data.recipeJson(recipe, uid, detail = true)
    }
    // POST recipe/update RecipeBody: changes the user's own recipe.
    route("POST", "recipe/update") { call ->
        val uid = call.user.id
        val recipe = data.recipe(call.long("id"))
        if (recipe.uid != uid) throw ApiError(403, "只能编辑自己的食谱")
        fill(recipe, call)
        data.recipeJson(recipe, uid, detail = true)
    }
    // POST resource/upload (multipart "file"): keeps the bytes and answers the URL that serves them back.
    route("POST", "resource/upload") { call ->
        call.user
        val bytes = call.part("file") ?: throw ApiError(400, "缺少文件")
        val name = "${store.newId()}.img"
        data.uploads[name] = bytes
        mapOf("url" to "${baseUrl}resource/file?name=$name")
    }
    // GET resource/file?name: the uploaded bytes.
    route("GET", "resource/file") { call ->
        RawAnswer(data.uploads[call.query["name"]] ?: throw ApiError(404, "文件不存在"), "application/octet-stream")
    }
    // GET customfood/item/user_list: the user's custom foods with their store and use count.
    route("GET", "customfood/item/user_list") { call ->
        val uid = call.user.id
        data.customFoods.filter { it.uid == uid }.map { food ->
            val store = data.stores.firstOrNull { it.id == food.storeId }
            mapOf(
                "id" to food.id, "uid" to food.uid, "store_id" to food.storeId, "store_cover" to store?.cover,
                "store_name" to store?.name, "cover" to food.cover, "name" to food.name, "rating" to food.rating,
                "remark" to food.remark, "price" to food.price,
                "log_count" to data.mealPlanItems.count { it.uid == uid && it.itemType == CUSTOM_FOOD_TYPE && it.itemId == food.id },
                "created" to food.created.toString(), "is_owner" to true, "tags" to emptyList<Any>(),
            )
        }
    }
    // POST customfood/item/delete {ids}: deletes the user's custom foods.
    route("POST", "customfood/item/delete") { call ->
        val uid = call.user.id
        val ids = ids(call)
        data.customFoods.removeAll { it.uid == uid && it.id in ids }
        null
    }
    // GET store/item/user_list: the user's stores with their use count and number of foods.
    route("GET", "store/item/user_list") { call ->
        val uid = call.user.id
        data.stores.filter { it.uid == uid }.map { store ->
            mapOf(
                "id" to store.id, "uid" to store.uid, "cover" to store.cover, "name" to store.name,
                "address" to store.address, "phone" to "", "rating" to store.rating, "remark" to store.remark,
                "log_count" to data.mealPlanItems.count { it.uid == uid && it.storeId == store.id },
                "created" to store.created.toString(), "is_owner" to true, "tags" to emptyList<Any>(),
                "amount" to data.customFoods.count { it.storeId == store.id },
            )
        }
    }
    // POST store/item/delete {ids}: deletes the user's stores.
    route("POST", "store/item/delete") { call ->
        val uid = call.user.id
        val ids = ids(call)
        data.stores.removeAll { it.uid == uid && it.id in ids }
        null
    }
    // GET mealplan/item/log?id&type: the user's meal plan items of that item (a recipe, a food...).
    route("GET", "mealplan/item/log") { call ->
        val uid = call.user.id
        val id = call.query["id"]?.toLongOrNull() ?: throw ApiError(400, "缺少参数 id")
        val type = call.query["type"]?.toIntOrNull() ?: throw ApiError(400, "缺少参数 type")
        data.mealPlanItems.filter { it.uid == uid && it.itemId == id && it.itemType == type }.map { item ->
            val store = data.stores.firstOrNull { it.id == item.storeId }
            mapOf(
                "id" to item.id, "uid" to item.uid, "item_id" to item.itemId,
                "item_avatar" to (data.recipes.firstOrNull { item.itemType == RECIPE_TYPE && it.id == item.itemId }?.cover ?: ""),
                "item_name" to item.itemName, "item_type" to item.itemType, "store_id" to item.storeId,
                "store_cover" to store?.cover, "store_name" to store?.name, "rating" to item.rating,
                "remark" to item.remark, "price" to item.price, "quantity" to item.quantity, "unit" to item.unit,
                "tag" to item.tag, "date_at" to item.dateAt.toString(), "created" to item.created.toString(),
            )
        }
    }
}

/** A recipe as the API answers it, with [uid]'s mark; ingredients and steps only in the [detail]. */
fun RecipeData.recipeJson(r: RecipeData.Recipe, uid: Long, detail: Boolean): Map<String, Any?> = mapOf(
    "id" to r.id,
    "forked_recipe_id" to r.forkedRecipeId,
    "uid" to r.uid,
    "name" to r.name,
    "head_avatar" to r.cover,
    "description" to r.description,
    "cook_time" to r.cookTime,
    "source_name" to r.sourceName,
    "source_url" to r.sourceUrl,
    "energy" to r.energy,
    "protein" to r.protein,
    "fat" to r.fat,
    "carb" to r.carb,
    "created" to r.created.toString(),
    "is_owner" to (r.uid == uid),
    "mark" to markOf(uid, r.id)?.let {
        mapOf("id" to it.id, "recipe_id" to it.recipeId, "uid" to it.uid, "rating" to it.rating, "created" to it.created.toString())
    },
    "ingredients" to if (!detail) null else r.ingredients.map {
        mapOf("id" to it.id, "recipe_id" to r.id, "name" to it.name, "quantity" to it.quantity, "unit" to it.unit)
    },
    "steps" to if (!detail) null else r.steps.map {
        mapOf("id" to it.id, "recipe_id" to r.id, "content" to it.content, "avatar" to it.cover)
    },
)

/** MealPlanItemType codes of the API. */
const val RECIPE_TYPE = 0
const val CUSTOM_FOOD_TYPE = 2
