// Stand-in server's paths of the shopping list tab, its item editor and the collection screens (see StubServer.kt):
// one list with its items, the sync of checked and deleted items, rename, copy, clear, delete and set default of a
// list, the update of one item (the pantry insert of bought items is PantryPaths.kt's); one collection, a page of its recipes,
// rename and delete of a collection and the delete of recipes from it. The lists and collections are the add-to
// paths' data (StubStore.addToData); the ids of collection entries are kept here (ListsData).
package com.tornevia.android.recipebox.stubserver

import java.time.Instant
import java.util.WeakHashMap

/** The id of each recipe entry of a collection. */
class ListsData {
    /** (collection id, recipe id) to the entry's id, given when the entry is first listed. */
    val entryIds = mutableMapOf<Pair<Long, Long>, Long>()
}

private val listsDataOfStore = WeakHashMap<StubStore, ListsData>()

/** What the list paths keep beside the add-to data, one for each store. */
val StubStore.listsData: ListsData get() = synchronized(listsDataOfStore) { listsDataOfStore.getOrPut(this) { ListsData() } }

fun StubServer.installListsPaths() {
    val data = store.addToData

    fun itemJson(it: AddToData.ListItem): Map<String, Any?> = mapOf(
        "id" to it.id, "list_id" to it.listId, "name" to it.name, "quantity_unit" to it.amount,
        "description" to it.description, "category" to it.category, "checked" to it.checked,
        "recipe_id" to it.recipeId, "recipe_name" to it.recipeName, "created" to it.created.toString(),
    )

    fun listJson(l: AddToData.Shoppinglist): Map<String, Any?> = mapOf(
        "id" to l.id, "uid" to l.uid, "name" to l.name, "created" to l.created.toString(),
        "children" to l.items.size, "items" to l.items.map { itemJson(it) },
    )

    /** The user's list of that id; 0 stands for the user's default list (made on first use). */
    fun userList(user: StubStore.User, id: Long): AddToData.Shoppinglist {
        val listId = if (id == 0L) user.shoppinglistId else id
        return data.lists.firstOrNull { it.id == listId && it.uid == user.id }
            ?: if (id == 0L) AddToData.Shoppinglist(store.newId(), user.id, "默认清单").also {
                data.lists += it
                user.shoppinglistId = it.id
            } else throw ApiError(404, "清单不存在")
    }

    fun longs(call: Call, name: String): List<Long> =
        (call.body[name] as? List<*>).orEmpty().map { (it as Number).toLong() }

    fun name(call: Call): String = call.string("name").trim().ifBlank { throw ApiError(400, "清单名称不能为空") }

    // GET list?id=: the user's list with its items (0: the default list).
    route("GET", "list") { call ->
        val id = call.query["id"]?.toLongOrNull() ?: throw ApiError(400, "缺少参数 id")
        listJson(userList(call.user, id))
    }
    // POST list/item/sync {del, checked, unchecked}: the changes made on the phone to items of the user's lists.
    route("POST", "list/item/sync") { call ->
        val uid = call.user.id
        val lists = data.lists.filter { it.uid == uid }
        val deleted = longs(call, "del").toSet()
        lists.forEach { l -> l.items.removeAll { it.id in deleted } }
        longs(call, "checked").forEach { id -> lists.flatMap { it.items }.firstOrNull { it.id == id }?.checked = true }
        longs(call, "unchecked").forEach { id -> lists.flatMap { it.items }.firstOrNull { it.id == id }?.checked = false }
        null
    }
    // POST list/rename {id, name}
    route("POST", "list/rename") { call ->
        userList(call.user, call.long("id")).name = name(call)
        null
    }
    // POST list/copy {id, name}: a new list of the user with a copy of each item, answered with its items.
    route("POST", "list/copy") { call ->
        val user = call.user
        val from = userList(user, call.long("id"))
        val copy = AddToData.Shoppinglist(store.newId(), user.id, name(call))
        from.items.forEach {
            copy.items += AddToData.ListItem(
                store.newId(), copy.id, it.name, it.amount, it.description, it.category, it.recipeId, it.recipeName, it.checked,
            )
        }
        data.lists += copy
        listJson(copy)
    }
    // POST list/clear {id}: the list keeps no item.
    route("POST", "list/clear") { call ->
        userList(call.user, call.long("id")).items.clear()
        null
    }
    // POST list/delete {ids}: deletes the user's lists; the default list can't be deleted.
    route("POST", "list/delete") { call ->
        val user = call.user
        val lists = longs(call, "ids").map { userList(user, it) }
        if (lists.any { it.id == user.shoppinglistId }) throw ApiError(400, "不能删除默认清单")
        data.lists.removeAll(lists.toSet())
        null
    }
    // POST list/set_default {id}: the user's default list from now on; answers its id.
    route("POST", "list/set_default") { call ->
        val user = call.user
        userList(user, call.long("id")).id.also { user.shoppinglistId = it }
    }
    // POST list/item/update {id, name, quantity, category, description, checked}: one item of the user's lists.
    route("POST", "list/item/update") { call ->
        val uid = call.user.id
        val id = call.long("id")
        val list = data.lists.firstOrNull { l -> l.uid == uid && l.items.any { it.id == id } } ?: throw ApiError(404, "物品不存在")
        val index = list.items.indexOfFirst { it.id == id }
        val old = list.items[index]
        val name = call.string("name").trim().ifBlank { throw ApiError(400, "物品名称不能为空") }
        AddToData.ListItem(
            id, list.id, name, call.body["quantity"] as? String ?: "", call.body["description"] as? String ?: "",
            call.body["category"] as? String ?: "", old.recipeId, old.recipeName, call.body["checked"] as? Boolean ?: old.checked,
            old.created,
        ).also { list.items[index] = it }.let { itemJson(it) }
    }
    fun collectionJson(c: AddToData.Collection, uid: Long): Map<String, Any?> = mapOf(
        "id" to c.id, "uid" to c.uid, "name" to c.name,
        "avatars" to c.recipeIds.mapNotNull { id -> store.recipeData.recipes.firstOrNull { it.id == id }?.cover }
            .filter { it.isNotBlank() }.take(4).joinToString(","),
        "created" to c.created.toString(), "modify" to c.modify.toString(),
        "recipe_count" to c.recipeIds.size, "owner" to (c.uid == uid),
    )

    fun collection(call: Call, id: Long): AddToData.Collection =
        data.collections.firstOrNull { it.id == id } ?: throw ApiError(404, "收藏夹不存在")

    /** The user's own collection; another user's can be read but not changed. */
    fun ownCollection(call: Call): AddToData.Collection =
        collection(call, call.long("id")).also { if (it.uid != call.user.id) throw ApiError(403, "只能修改自己的收藏夹") }

    fun recipeJson(r: RecipeData.Recipe, uid: Long): Map<String, Any?> = mapOf(
        "id" to r.id, "forked_recipe_id" to r.forkedRecipeId, "uid" to r.uid, "name" to r.name,
        "head_avatar" to r.cover, "description" to r.description, "cook_time" to r.cookTime,
        "source_name" to r.sourceName, "source_url" to r.sourceUrl, "created" to r.created.toString(),
        "is_owner" to (r.uid == uid),
        "mark" to store.recipeData.markOf(uid, r.id)?.let {
            mapOf("id" to it.id, "recipe_id" to it.recipeId, "uid" to it.uid, "rating" to it.rating, "created" to it.created.toString())
        },
    )

    // GET collection?id=: one collection (anyone's: the app opens shared ones too).
    route("GET", "collection") { call ->
        val id = call.query["id"]?.toLongOrNull() ?: throw ApiError(400, "缺少参数 id")
        collectionJson(collection(call, id), call.user.id)
    }
    // POST collection/recipes/list {id, page, limit}: a page of the collection's recipes, the latest added first.
    route("POST", "collection/recipes/list") { call ->
        val uid = call.user.id
        val c = collection(call, call.long("id"))
        val page = (call.body["page"] as? Number)?.toInt()?.takeIf { it > 0 } ?: 1
        val limit = (call.body["limit"] as? Number)?.toInt()?.takeIf { it > 0 } ?: 15
        val ids = c.recipeIds.reversed()
        mapOf(
            "list" to ids.drop((page - 1) * limit).take(limit).map { id ->
                mapOf(
                    "recipe" to recipeJson(store.recipeData.recipe(id), uid),
                    "main_id" to store.listsData.entryIds.getOrPut(c.id to id) { store.newId() },
                    "collection_id" to c.id, "main_created" to c.modify.toString(),
                )
            },
            "paging" to mapOf("totals" to ids.size, "page" to page, "last_page" to maxOf(1, (ids.size + limit - 1) / limit)),
        )
    }
    // POST collection/update {id, name}: renames the user's collection.
    route("POST", "collection/update") { call ->
        val c = ownCollection(call)
        c.name = call.string("name").trim().ifBlank { throw ApiError(400, "收藏夹名称不能为空") }
        c.modify = Instant.now()
        null
    }
    // POST collection/delete {id}: deletes the user's collection.
    route("POST", "collection/delete") { call ->
        data.collections.remove(ownCollection(call))
        null
    }
    // POST collection/recipes/delete {id, recipe_ids}: takes the recipes out of the user's collection.
    route("POST", "collection/recipes/delete") { call ->
        val c = ownCollection(call)
        longs(call, "recipe_ids").forEach { id ->
            c.recipeIds.remove(id)
            store.listsData.entryIds.remove(c.id to id)
        }
        c.modify = Instant.now()
        null
    }
}
