// Stand-in server's paths of the meal plan tab, its editor and pickers, the food search and the TDEE calculator (see
// StubServer.kt): the user's meal plan items of a year or month, clear a day, delete and update items, the foods of
// a store, the food search over the foods the server keeps (MealPlanData below) and the user's daily target energy.
// The meal plan items are those of StubStore.recipeData (RecipePaths.kt).
package com.tornevia.android.recipebox.stubserver

import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList

/** The foods food/search looks through (none until a test adds them); nutrients are texts as the API sends them. */
class MealPlanData {
    class Food(
        val id: Long, val name: String, val alias: String = "", val quantity: Int = 100, val unit: String = "克",
        val energy: String = "", val protein: String = "", val fat: String = "", val carb: String = "",
    )

    val foods = CopyOnWriteArrayList<Food>()
}

fun StubServer.installMealPlanPaths() {
    val data = store.recipeData
    val foods = store.mealPlanData.foods

    fun itemJson(item: RecipeData.MealPlanItem): Map<String, Any?> {
        val store = data.stores.firstOrNull { it.id == item.storeId }
        // The cover the item was planned with, else that of its recipe or custom food.
        val cover = item.cover.ifEmpty {
            when (item.itemType) {
                RECIPE_TYPE -> data.recipes.firstOrNull { it.id == item.itemId }?.cover
                CUSTOM_FOOD_TYPE -> data.customFoods.firstOrNull { it.id == item.itemId }?.cover
                else -> null
            }.orEmpty()
        }
        return mapOf(
            "id" to item.id, "uid" to item.uid, "item_id" to item.itemId, "item_avatar" to cover,
            "item_name" to item.itemName, "item_type" to item.itemType, "store_id" to item.storeId,
            "store_cover" to store?.cover, "store_name" to store?.name, "rating" to item.rating,
            "remark" to item.remark, "price" to item.price, "quantity" to item.quantity, "unit" to item.unit,
            "tag" to item.tag, "date_at" to item.dateAt.toString(), "created" to item.created.toString(),
        )
    }

    // GET mealplan/item/list?year&month: the user's items of that month, or of the whole year when month is 0.
    route("GET", "mealplan/item/list") { call ->
        val uid = call.user.id
        val year = call.query["year"]?.toIntOrNull() ?: throw ApiError(400, "缺少参数 year")
        val month = call.query["month"]?.toIntOrNull() ?: 0
        if (month !in 0..12) throw ApiError(400, "无效的月份")
        data.mealPlanItems.filter { it.uid == uid && it.dateAt.year == year && (month == 0 || it.dateAt.monthValue == month) }
            .sortedBy { it.dateAt }.map(::itemJson)
    }
    // POST mealplan/clear {date}: removes the user's items of that day.
    route("POST", "mealplan/clear") { call ->
        val uid = call.user.id
        val date = LocalDate.parse(call.string("date"))
        data.mealPlanItems.removeAll { it.uid == uid && it.dateAt == date }
        null
    }
    // POST mealplan/item/delete {ids}: removes these items of the user.
    route("POST", "mealplan/item/delete") { call ->
        val uid = call.user.id
        val ids = (call.body["ids"] as? List<*> ?: throw ApiError(400, "缺少参数 ids")).map { (it as Number).toLong() }
        data.mealPlanItems.removeAll { it.uid == uid && it.id in ids }
        null
    }
    // POST mealplan/item/update {id, cover, name, rating, price, remark, quantity, unit, tag}: answers the changed item.
    route("POST", "mealplan/item/update") { call ->
        val uid = call.user.id
        val item = data.mealPlanItems.firstOrNull { it.uid == uid && it.id == call.long("id") }
            ?: throw ApiError(404, "记录不存在")
        val quantity = (call.body["quantity"] as? Number)?.toDouble() ?: item.quantity
        if (quantity <= 0) throw ApiError(400, "数量需要大于0")
        item.cover = call.body["cover"] as? String ?: item.cover
        item.itemName = (call.body["name"] as? String)?.takeIf { it.isNotBlank() } ?: item.itemName
        item.rating = (call.body["rating"] as? Number)?.toInt() ?: item.rating
        item.price = (call.body["price"] as? Number)?.toInt() ?: item.price
        item.remark = call.body["remark"] as? String ?: item.remark
        item.quantity = quantity
        item.unit = call.body["unit"] as? String ?: item.unit
        item.tag = call.body["tag"] as? String ?: item.tag
        itemJson(item)
    }
    // GET store/customfood/list?id: the user's custom foods of that store.
    route("GET", "store/customfood/list") { call ->
        val uid = call.user.id
        val id = call.query["id"]?.toLongOrNull() ?: throw ApiError(400, "缺少参数 id")
        data.customFoods.filter { it.uid == uid && it.storeId == id }.map { food ->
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
    // POST food/search {query, page, limit}: the foods whose name or alias holds the query, one page of them.
    route("POST", "food/search") { call ->
        call.user
        val query = (call.body["query"] as? String).orEmpty().trim()
        if (query.isEmpty()) throw ApiError(400, "请输入食物名称")
        val page = (call.body["page"] as? Number)?.toInt()?.takeIf { it > 0 } ?: 1
        val limit = (call.body["limit"] as? Number)?.toInt()?.takeIf { it > 0 } ?: 15
        val found = foods.filter { query in it.name || query in it.alias }
        val lastPage = maxOf(1, (found.size + limit - 1) / limit)
        mapOf(
            "list" to found.drop((page - 1) * limit).take(limit).map {
                mapOf(
                    "id" to it.id, "name" to it.name, "alias" to it.alias, "avatar" to "", "quantity" to it.quantity,
                    "unit" to it.unit, "energy" to it.energy, "protein" to it.protein, "fat" to it.fat,
                    "carbohydrate" to it.carb,
                )
            },
            "paging" to mapOf("totals" to found.size, "page" to page, "last_page" to lastPage),
        )
    }
    // POST update_tdee {energy}: the user's daily target energy (kcal), answered back.
    route("POST", "update_tdee") { call ->
        val user = call.user
        val energy = (call.body["energy"] as? Number)?.toInt() ?: throw ApiError(400, "缺少参数 energy")
        if (energy <= 0) throw ApiError(400, "每日目标热量需要大于0")
        user.tdee = energy
        energy
    }
}
