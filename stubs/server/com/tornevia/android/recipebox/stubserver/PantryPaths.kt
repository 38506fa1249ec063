// Stand-in server's paths of the pantry, the store detail and the tag screens (see StubServer.kt): the user's pantry
// items (pantry/items, pantry/item/update, delete, batch_insert, batch_update; the shopping list's bought items
// come in through batch_insert too), taking foods out of a store (store/customfood/delete), and the tags of the user's stores and custom foods
// (user/square/store_tags, user/square/customfood_tags, store/item/tag_list, customfood/item/tag_list). The pantry
// items are kept in StubStore.pantryData (PantryData below); stores, foods and their tags are those of
// StubStore.recipeData and StubStore.editorData.
package com.tornevia.android.recipebox.stubserver

import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList

/** The pantry items of every user. */
class PantryData {
    /** Dates are ISO text (purchase always, expires empty when not set); quantity is the API's text. */
    class Item(
        val id: Long, val uid: Long, var name: String, var quantity: String, var unit: String,
        var description: String, var category: String, var purchase: String, var expires: String,
        val created: Instant = Instant.now(),
    )

    val items = CopyOnWriteArrayList<Item>()
}

fun StubServer.installPantryPaths() {
    val pantry = store.pantryData
    val data = store.recipeData
    val editor = store.editorData

    fun itemJson(it: PantryData.Item) = mapOf(
        "id" to it.id, "uid" to it.uid, "name" to it.name, "quantity" to it.quantity, "unit" to it.unit,
        "description" to it.description, "category" to it.category, "purchase" to it.purchase,
        "expires" to it.expires, "created" to it.created.toString(),
    )

    fun text(map: Map<*, *>, name: String) = map[name] as? String ?: ""

    /** A date field: empty, or an ISO date (else 400). */
    fun date(map: Map<*, *>, name: String): String =
        text(map, name).also { if (it.isNotEmpty()) runCatching { LocalDate.parse(it) }.getOrElse { throw ApiError(400, "日期格式错误") } }

    fun ownItem(uid: Long, id: Long) =
        pantry.items.firstOrNull { it.id == id && it.uid == uid } ?: throw ApiError(404, "物品不存在")

    @Suppress("UNCHECKED_CAST")
    fun items(call: Call) = (call.body["items"] as? List<*> ?: throw ApiError(400, "缺少参数 items")).map { it as Map<String, Any?> }

    /** One entry a tag name of [tags] (the user's), counting the items that carry it, most used first. */
    fun square(tags: Collection<List<EditorData.Tag>>, uid: Long) = tags.flatten().filter { it.uid == uid }
        .groupBy { it.name }.entries.sortedByDescending { it.value.size }.map { (name, same) ->
            mapOf("id" to same.first().id, "uid" to uid, "resource_id" to same.first().resourceId, "name" to name, "count" to same.size)
        }

    fun tagQuery(call: Call) = call.query["tag"]?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "缺少参数 tag")

    // GET pantry/items?sort: the user's pantry items, the latest purchase first.
    route("GET", "pantry/items") { call ->
        val uid = call.user.id
        pantry.items.filter { it.uid == uid }.sortedWith(compareByDescending<PantryData.Item> { it.purchase }.thenByDescending { it.created })
            .map(::itemJson)
    }
    // POST pantry/item/update PantryItemBody: changes one of the user's items; a blank name is refused.
    route("POST", "pantry/item/update") { call ->
        val item = ownItem(call.user.id, call.long("id"))
        val name = call.string("name")
        if (name.isBlank()) throw ApiError(400, "请输入物品名称")
        item.name = name
        item.quantity = text(call.body, "quantity")
        item.unit = text(call.body, "unit")
        item.description = text(call.body, "description")
        item.category = text(call.body, "category")
        item.purchase = date(call.body, "purchase")
        item.expires = date(call.body, "expires")
        itemJson(item)
    }
    // POST pantry/item/delete {ids}: deletes the user's items with these ids.
    route("POST", "pantry/item/delete") { call ->
        val uid = call.user.id
        val ids = (call.body["ids"] as? List<*> ?: throw ApiError(400, "缺少参数 ids")).map { (it as Number).toLong() }
        pantry.items.removeAll { it.uid == uid && it.id in ids }
        null
    }
    // POST pantry/item/batch_insert {items}: new items of the user; an item without a name is refused (none is kept).
    route("POST", "pantry/item/batch_insert") { call ->
        val uid = call.user.id
        val list = items(call)
        if (list.isEmpty() || list.any { text(it, "name").isBlank() }) throw ApiError(400, "请输入物品名称")
        pantry.items += list.map {
            PantryData.Item(
                store.newId(), uid, text(it, "name"), text(it, "quantity"), text(it, "unit"), text(it, "description"),
                text(it, "category"), date(it, "purchase").ifEmpty { LocalDate.now().toString() }, date(it, "expired"),
            )
        }
        null
    }
    // POST pantry/item/batch_update {items}: sets the quantity, category, purchase and expiry dates of the user's
    // items with these ids (the fields of the batch editor); name, unit and description stay.
    route("POST", "pantry/item/batch_update") { call ->
        val uid = call.user.id
        val list = items(call)
        val targets = list.map { ownItem(uid, (it["id"] as? Number)?.toLong() ?: throw ApiError(400, "缺少参数 id")) to it }
        targets.forEach { (item, body) ->
            item.quantity = text(body, "quantity")
            item.category = text(body, "category")
            item.purchase = date(body, "purchase").ifEmpty { item.purchase }
            item.expires = date(body, "expired")
        }
        null
    }
    // POST store/customfood/delete {store_id, ids}: takes these foods out of the user's store (the foods stay,
    // with no store).
    route("POST", "store/customfood/delete") { call ->
        val uid = call.user.id
        val storeId = call.long("store_id")
        val owned = data.stores.firstOrNull { it.id == storeId } ?: throw ApiError(404, "商铺不存在")
        if (owned.uid != uid) throw ApiError(403, "只能编辑自己的商铺")
        val ids = (call.body["ids"] as? List<*> ?: throw ApiError(400, "缺少参数 ids")).map { (it as Number).toLong() }
        data.customFoods.replaceAll { f ->
            if (f.storeId == storeId && f.id in ids) RecipeData.CustomFood(f.id, f.uid, f.name, 0, f.cover, f.price, f.rating, f.remark, f.created)
            else f
        }
        null
    }
    // GET user/square/store_tags: the tags of the user's stores, each with how many stores carry it.
    route("GET", "user/square/store_tags") { call ->
        val uid = call.user.id
        square(editor.storeTags.filterKeys { id -> data.stores.any { it.id == id } }.values, uid)
    }
    // GET user/square/customfood_tags: the tags of the user's custom foods, each with how many foods carry it.
    route("GET", "user/square/customfood_tags") { call ->
        val uid = call.user.id
        square(editor.foodTags.filterKeys { id -> data.customFoods.any { it.id == id } }.values, uid)
    }
    // GET store/item/tag_list?tag: the user's stores that carry the tag.
    route("GET", "store/item/tag_list") { call ->
        val uid = call.user.id
        val tag = tagQuery(call)
        data.stores.filter { s -> s.uid == uid && editor.storeTags[s.id].orEmpty().any { it.name == tag } }.map { store.storeJson(it, uid) }
    }
    // GET customfood/item/tag_list?tag: the user's custom foods that carry the tag.
    route("GET", "customfood/item/tag_list") { call ->
        val uid = call.user.id
        val tag = tagQuery(call)
        data.customFoods.filter { f -> f.uid == uid && editor.foodTags[f.id].orEmpty().any { it.name == tag } }.map { store.foodJson(it, uid) }
    }
}
