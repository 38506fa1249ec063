// Stand-in server's paths of the add-to dialogs (see StubServer.kt): the user's collections (list, new, add recipes),
// the shopping lists (list, new), the plan of what a recipe or a meal-plan day adds to a list and the insert of
// its items, and the insert of meal plan items. The data they keep is StubStore.addToData (AddToData below); meal
// plan items go to StubStore.recipeData, where the recipe log reads them.
package com.tornevia.android.recipebox.stubserver

import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList

/** The collections and shopping lists the add-to paths keep. */
class AddToData {
    class Collection(
        val id: Long, val uid: Long, var name: String, val recipeIds: MutableList<Long> = CopyOnWriteArrayList(),
        val created: Instant = Instant.now(), var modify: Instant = Instant.now(),
    )

    class Shoppinglist(val id: Long, val uid: Long, var name: String, val created: Instant = Instant.now()) {
        val items = CopyOnWriteArrayList<ListItem>()
    }

    class ListItem(
        val id: Long, val listId: Long, val name: String, val amount: String, val description: String,
        val category: String, val recipeId: Long, val recipeName: String, var checked: Boolean = false,
        val created: Instant = Instant.now(),
    )

    val collections = CopyOnWriteArrayList<Collection>()
    val lists = CopyOnWriteArrayList<Shoppinglist>()
}

fun StubServer.installAddToPaths() {
    val data = store.addToData
    val recipes = store.recipeData

    fun collectionJson(c: AddToData.Collection, uid: Long): Map<String, Any?> = mapOf(
        "id" to c.id, "uid" to c.uid, "name" to c.name,
        "avatars" to c.recipeIds.mapNotNull { id -> recipes.recipes.firstOrNull { it.id == id }?.cover }
            .filter { it.isNotBlank() }.take(4).joinToString(","),
        "created" to c.created.toString(), "modify" to c.modify.toString(),
        "recipe_count" to c.recipeIds.size, "owner" to (c.uid == uid),
    )

    fun listJson(l: AddToData.Shoppinglist, withItems: Boolean): Map<String, Any?> = mapOf(
        "id" to l.id, "uid" to l.uid, "name" to l.name, "created" to l.created.toString(),
        "children" to l.items.size,
        "items" to if (!withItems) null else l.items.map {
            mapOf(
                "id" to it.id, "list_id" to it.listId, "name" to it.name, "quantity_unit" to it.amount,
                "description" to it.description, "category" to it.category, "checked" to it.checked,
                "recipe_id" to it.recipeId, "recipe_name" to it.recipeName, "created" to it.created.toString(),
            )
        },
    )

    /** The user's default list, made on first use. */
    fun defaultList(user: StubStore.User): AddToData.Shoppinglist =
        data.lists.firstOrNull { it.id == user.shoppinglistId && it.uid == user.id }
            ?: AddToData.Shoppinglist(store.newId(), user.id, "默认清单").also {
                data.lists += it
                user.shoppinglistId = it.id
            }

    /** The user's list of that id; 0 stands for the user's default list. */
    fun userList(user: StubStore.User, id: Long): AddToData.Shoppinglist =
        if (id == 0L) defaultList(user)
        else data.lists.firstOrNull { it.id == id && it.uid == user.id } ?: throw ApiError(404, "清单不存在")

    fun longs(call: Call, name: String): List<Long> =
        (call.body[name] as? List<*>).orEmpty().map { (it as Number).toLong() }

    /** A recipe's ingredients for [count] servings: a number-only quantity is multiplied, any other is kept. */
    fun section(name: String, count: Int, recipe: RecipeData.Recipe): Map<String, Any?> = mapOf(
        "name" to name, "count" to count, "servings" to 1,
        "items" to recipe.ingredients.map {
            val quantity = it.quantity.toDoubleOrNull()?.let { q -> (q * count).toString() } ?: it.quantity
            mapOf(
                "recipe_id" to recipe.id, "recipe_name" to recipe.name, "name" to it.name,
                "quantity" to quantity, "unit" to it.unit, "notes" to recipe.name,
            )
        },
    )

    // GET collections: the user's collections, newest first.
    route("GET", "collections") { call ->
        val uid = call.user.id
        data.collections.filter { it.uid == uid }.sortedByDescending { it.id }.map { collectionJson(it, uid) }
    }
    // POST collection/insert {id, name}: a new collection of the user.
    route("POST", "collection/insert") { call ->
        val uid = call.user.id
        val name = call.string("name").trim()
        if (name.isBlank()) throw ApiError(400, "收藏夹名称不能为空")
        AddToData.Collection(store.newId(), uid, name).also { data.collections += it }.let { collectionJson(it, uid) }
    }
    // POST collection/recipes/insert {id, recipe_ids}: adds the recipes to the user's own collection, each once.
    route("POST", "collection/recipes/insert") { call ->
        val uid = call.user.id
        val collection = data.collections.firstOrNull { it.id == call.long("id") } ?: throw ApiError(404, "收藏夹不存在")
        if (collection.uid != uid) throw ApiError(403, "只能添加到自己的收藏夹")
        longs(call, "recipe_ids").forEach { id ->
            recipes.recipe(id)
            if (id !in collection.recipeIds) collection.recipeIds += id
        }
        collection.modify = Instant.now()
        null
    }
    // GET lists: the user's shopping lists (the default one first made if need be), without their items.
    route("GET", "lists") { call ->
        val user = call.user
        defaultList(user)
        data.lists.filter { it.uid == user.id }.map { listJson(it, withItems = false) }
    }
    // POST list/insert {id, name}: a new shopping list of the user, answered with its (empty) items.
    route("POST", "list/insert") { call ->
        val user = call.user
        val name = call.string("name").trim()
        if (name.isBlank()) throw ApiError(400, "清单名称不能为空")
        AddToData.Shoppinglist(store.newId(), user.id, name).also { data.lists += it }.let { listJson(it, withItems = true) }
    }
    // POST list/items/insert {list_id, items}: adds the items to the user's list (0: the default list).
    route("POST", "list/items/insert") { call ->
        val list = userList(call.user, call.long("list_id"))
        @Suppress("UNCHECKED_CAST")
        val items = call.body["items"] as? List<Map<String, Any?>> ?: throw ApiError(400, "缺少参数 items")
        items.forEach {
            list.items += AddToData.ListItem(
                store.newId(), list.id, it["name"] as? String ?: "", it["quantity"] as? String ?: "",
                it["description"] as? String ?: "", it["category"] as? String ?: "",
                (it["recipe_id"] as? Number)?.toLong() ?: 0L, it["recipe_name"] as? String ?: "",
            )
        }
        null
    }
    // POST list/plantoadd/recipes {id, recipe_ids}: for the list (0: the default one), one section a recipe with
    // its ingredients for one serving.
    route("POST", "list/plantoadd/recipes") { call ->
        val list = userList(call.user, call.long("id"))
        val sections = longs(call, "recipe_ids").map { id -> recipes.recipe(id).let { section(it.name, 1, it) } }
        mapOf("id" to list.id, "name" to list.name, "valid" to sections, "invalid" to emptyList<Any>())
    }
    // POST list/plantoadd/mealplan {id, date, item_ids}: for the list, one section a recipe planned that day (only
    // the given meal plan items, if any), for the planned servings; other planned items can't be bought by recipe.
    route("POST", "list/plantoadd/mealplan") { call ->
        val user = call.user
        val list = userList(user, call.long("id"))
        val date = LocalDate.parse(call.string("date"))
        val ids = longs(call, "item_ids")
        val items = recipes.mealPlanItems.filter { it.uid == user.id && it.dateAt == date && (ids.isEmpty() || it.id in ids) }
        val (valid, invalid) = items.partition { item -> item.itemType == RECIPE_TYPE && recipes.recipes.any { it.id == item.itemId } }
        mapOf(
            "id" to list.id, "name" to list.name,
            "valid" to valid.map { item ->
                section(item.itemName, maxOf(1, Math.ceil(item.quantity).toInt()), recipes.recipe(item.itemId))
            },
            "invalid" to invalid.map { mapOf("name" to it.itemName, "count" to 0, "servings" to 0, "items" to emptyList<Any>()) },
        )
    }
    // POST mealplan/item/insert {date, items}: the items planned for the user on that date.
    route("POST", "mealplan/item/insert") { call ->
        val uid = call.user.id
        val date = LocalDate.parse(call.string("date"))
        @Suppress("UNCHECKED_CAST")
        val items = call.body["items"] as? List<Map<String, Any?>> ?: throw ApiError(400, "缺少参数 items")
        items.forEach {
            recipes.mealPlanItems += RecipeData.MealPlanItem(
                store.newId(), uid, (it["id"] as? Number)?.toLong() ?: 0L, (it["type"] as? Number)?.toInt() ?: RECIPE_TYPE,
                it["name"] as? String ?: "", date, it["tag"] as? String ?: "",
                rating = (it["rating"] as? Number)?.toInt() ?: 0, remark = it["remarks"] as? String ?: "",
                price = (it["price"] as? Number)?.toInt() ?: 0, quantity = (it["quantity"] as? Number)?.toDouble() ?: 1.0,
                unit = it["unit"] as? String ?: "份", storeId = (it["store_id"] as? Number)?.toLong() ?: 0L,
                cover = it["cover"] as? String ?: "",
            )
        }
        null
    }
}
