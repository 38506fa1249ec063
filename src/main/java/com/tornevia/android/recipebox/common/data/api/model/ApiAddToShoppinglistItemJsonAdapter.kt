/*
 * Converts by hand between the shopping-list item JSON object and ApiAddToShoppinglistItem.
 * fromJson gathers keys in any order into six locals and builds the item at the end, and toJson
 * writes all six keys in a fixed order. Both use one boxed-Long adapter and one shared String
 * adapter.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ApiAddToShoppinglistItem].
 */
class ApiAddToShoppinglistItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAddToShoppinglistItem>() {

    /**
     * selectName returns the index of the matched key in this list, so fromJson's branches 0 to 5
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recipe_id",
        "recipe_name",
        "name",
        "quantity",
        "unit",
        "notes",
    )

    /**
     * The boxed Long type lets a JSON null become a Kotlin null instead of failing on a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            kotlin.collections.emptySet(),
            "recipeId",
        )

    /**
     * One adapter serves all five string keys, even though only the first field's name is passed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "recipeName",
        )

    override fun fromJson(reader: JsonReader): ApiAddToShoppinglistItem {
        var recipeId: Long? = null
        var recipeName: String? = null
        var name: String? = null
        var quantity: String? = null
        var unit: String? = null
        var notes: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its field null, and a repeated key keeps its last value. For
            // example, {"name":"milk","x":1} gives name "milk", skips x and leaves the other five
            // null.
            when (reader.selectName(options)) {
                0 -> recipeId = nullableLongAdapter.fromJson(reader)
                1 -> recipeName = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> quantity = nullableStringAdapter.fromJson(reader)
                4 -> unit = nullableStringAdapter.fromJson(reader)
                5 -> notes = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, because an unmatched selectName leaves the name
                    // unread ahead of its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAddToShoppinglistItem(
            recipeId = recipeId,
            recipeName = recipeName,
            name = name,
            quantity = quantity,
            unit = unit,
            notes = notes,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiAddToShoppinglistItem?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("recipe_id")
        // Null properties reach the writer as nullValue, so whether their keys appear depends on
        // the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.recipeId)
        writer.name("recipe_name")
        nullableStringAdapter.toJson(writer, value.recipeName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value.quantity)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiAddToShoppinglistItem"})"
}
