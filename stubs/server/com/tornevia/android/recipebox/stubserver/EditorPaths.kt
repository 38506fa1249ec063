// Stand-in server's paths of the custom food and store editors and their pickers (see StubServer.kt): insert, update
// and detail of a custom food and of a store, and the default stores (store/item/default_list). The foods and stores
// are those of StubStore.recipeData; their tags, a store's phone and the default stores are kept in
// StubStore.editorData (EditorData below).
package com.tornevia.android.recipebox.stubserver

import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList

/** What the editor paths keep beside RecipeData: tags by food or store id, a store's phone, the default stores. */
class EditorData {
    class Tag(val id: Long, val uid: Long, val resourceId: Long, val name: String)
    class DefaultStore(val id: Long, val name: String, val cover: String = "")

    val foodTags = mutableMapOf<Long, List<Tag>>()
    val storeTags = mutableMapOf<Long, List<Tag>>()
    val storePhones = mutableMapOf<Long, String>()
    val defaultStores = CopyOnWriteArrayList<DefaultStore>()
}

fun StubServer.installEditorPaths() {
    val data = store.recipeData
    val editor = store.editorData

    /** The comma-joined tags of a body as tags of [resourceId]. */
    fun tagsOf(call: Call, uid: Long, resourceId: Long): List<EditorData.Tag> =
        (call.body["tags"] as? String).orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.distinct()
            .map { EditorData.Tag(store.newId(), uid, resourceId, it) }

    fun int(call: Call, name: String) = (call.body[name] as? Number)?.toInt() ?: 0
    fun text(call: Call, name: String) = call.body[name] as? String ?: ""

    fun foodOf(id: Long) = data.customFoods.firstOrNull { it.id == id } ?: throw ApiError(404, "食物不存在")
    fun storeOf(id: Long) = data.stores.firstOrNull { it.id == id } ?: throw ApiError(404, "商铺不存在")

    /**
     * Writes InsertCustomFoodBody into a food of the user (a new one when [old] is null); a blank name is refused,
     * a store must be the user's; a meal plan date adds the food to that day's plan under meal_plan_tag.
     */
    fun saveFood(call: Call, old: RecipeData.CustomFood?): Map<String, Any?> {
        val uid = call.user.id
        val name = call.string("name")
        if (name.isBlank()) throw ApiError(400, "名称不能为空")
        val storeId = (call.body["store_id"] as? Number)?.toLong() ?: 0L
        if (storeId > 0 && storeOf(storeId).uid != uid) throw ApiError(403, "只能选择自己的商铺")
        val food = RecipeData.CustomFood(
            old?.id ?: store.newId(), uid, name, storeId, text(call, "cover"), int(call, "price"),
            old?.rating ?: 0, text(call, "remark"), old?.created ?: java.time.Instant.now(),
        )
        if (old == null) data.customFoods += food else data.customFoods[data.customFoods.indexOf(old)] = food
        editor.foodTags[food.id] = tagsOf(call, uid, food.id)
        text(call, "meal_plan_date").takeIf { it.isNotBlank() }?.let { date ->
            data.mealPlanItems += RecipeData.MealPlanItem(
                store.newId(), uid, food.id, CUSTOM_FOOD_TYPE, food.name, LocalDate.parse(date),
                text(call, "meal_plan_tag"), price = food.price, storeId = food.storeId,
            )
        }
        return store.foodJson(food, uid)
    }

    /** Writes InsertStoreBody into a store of the user (a new one when [old] is null); a blank name is refused. */
    fun saveStore(call: Call, old: RecipeData.Store?): Map<String, Any?> {
        val uid = call.user.id
        val name = call.string("name")
        if (name.isBlank()) throw ApiError(400, "名称不能为空")
        val saved = RecipeData.Store(
            old?.id ?: store.newId(), uid, name, text(call, "cover"), text(call, "address"), int(call, "rating"),
            text(call, "remarks"), old?.created ?: java.time.Instant.now(),
        )
        if (old == null) data.stores += saved else data.stores[data.stores.indexOf(old)] = saved
        editor.storePhones[saved.id] = text(call, "phone")
        editor.storeTags[saved.id] = tagsOf(call, uid, saved.id)
        return store.storeJson(saved, uid)
    }

    // POST customfood/item/insert InsertCustomFoodBody: a new custom food of the user.
    route("POST", "customfood/item/insert") { call -> saveFood(call, null) }
    // POST customfood/item/update InsertCustomFoodBody: changes the user's own custom food.
    route("POST", "customfood/item/update") { call ->
        val old = foodOf(call.long("id"))
        if (old.uid != call.user.id) throw ApiError(403, "只能编辑自己的食物")
        saveFood(call, old)
    }
    // GET customfood/item/detail?id&type: the custom food with its store and tags.
    route("GET", "customfood/item/detail") { call ->
        val id = call.query["id"]?.toLongOrNull() ?: throw ApiError(400, "缺少参数 id")
        store.foodJson(foodOf(id), call.user.id)
    }
    // POST store/item/insert InsertStoreBody: a new store of the user.
    route("POST", "store/item/insert") { call -> saveStore(call, null) }
    // POST store/item/update InsertStoreBody: changes the user's own store.
    route("POST", "store/item/update") { call ->
        val old = storeOf(call.long("id"))
        if (old.uid != call.user.id) throw ApiError(403, "只能编辑自己的商铺")
        saveStore(call, old)
    }
    // GET store/item/detail?id: the store with its phone and tags.
    route("GET", "store/item/detail") { call ->
        val id = call.query["id"]?.toLongOrNull() ?: throw ApiError(400, "缺少参数 id")
        store.storeJson(storeOf(id), call.user.id)
    }
    // GET store/item/default_list: the default stores the server keeps (id, name, cover).
    route("GET", "store/item/default_list") { call ->
        call.user
        editor.defaultStores.map { mapOf("id" to it.id, "name" to it.name, "cover" to it.cover) }
    }
}

/** The tags of a food or store as the API gives them. */
private fun tagsJson(tags: List<EditorData.Tag>?) = tags.orEmpty().map {
    mapOf("id" to it.id, "uid" to it.uid, "resource_id" to it.resourceId, "name" to it.name, "count" to 1)
}

/** A custom food as the API gives it to [uid]: with its store, use count and tags (editor and pantry paths). */
fun StubStore.foodJson(food: RecipeData.CustomFood, uid: Long): Map<String, Any?> {
    val store = recipeData.stores.firstOrNull { it.id == food.storeId }
    return mapOf(
        "id" to food.id, "uid" to food.uid, "store_id" to food.storeId, "store_cover" to store?.cover,
        "store_name" to store?.name, "cover" to food.cover, "name" to food.name, "rating" to food.rating,
        "remark" to food.remark, "price" to food.price,
        "log_count" to recipeData.mealPlanItems.count { it.uid == uid && it.itemType == CUSTOM_FOOD_TYPE && it.itemId == food.id },
        "created" to food.created.toString(), "is_owner" to (food.uid == uid), "tags" to tagsJson(editorData.foodTags[food.id]),
    )
}

/** A store as the API gives it to [uid]: with its phone, use count, tags and number of foods. */
fun StubStore.storeJson(store: RecipeData.Store, uid: Long): Map<String, Any?> = mapOf(
    "id" to store.id, "uid" to store.uid, "cover" to store.cover, "name" to store.name,
    "address" to store.address, "phone" to editorData.storePhones[store.id].orEmpty(), "rating" to store.rating,
    "remark" to store.remark, "log_count" to recipeData.mealPlanItems.count { it.uid == uid && it.storeId == store.id },
    "created" to store.created.toString(), "is_owner" to (store.uid == uid), "tags" to tagsJson(editorData.storeTags[store.id]),
    "amount" to recipeData.customFoods.count { it.storeId == store.id },
)
