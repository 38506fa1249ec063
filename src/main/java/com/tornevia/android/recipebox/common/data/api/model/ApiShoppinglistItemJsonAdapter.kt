/*
 * Converts between shopping list item JSON objects and ApiShoppinglistItem values in both
 * directions, using Moshi's streaming reader and writer. Three shared nullable adapters for Long,
 * String and Boolean do the per-value work, and fromJson and toJson call them field by field. The
 * options table holds the JSON names that fromJson matches on, and toJson writes the same names
 * itself. The JSON key "quantity_unit" is carried in the Kotlin property amount in both
 * directions.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiShoppinglistItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiShoppinglistItem>() {
    /**
     * selectName returns the position of the matched name in this list, so the order here must
     * match the numbered branches in fromJson; moving or inserting a name means renumbering those
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "list_id", "name",
        "quantity_unit", "description", "category", "checked", "recipe_id", "recipe_name",
        "created")

    /**
     * Long::class.javaObjectType asks for the boxed Long adapter, which accepts JSON null. The
     * same instance serves id, list_id and recipe_id; the "id" argument only labels the adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "checked")

    /**
     * The capacity 41 equals the length of the appended text: 21 characters for the prefix and
     * "(", 19 for the type name, and 1 for ")".
     */
    override fun toString(): String = StringBuilder(41)
        .append("GeneratedJsonAdapter(ApiShoppinglistItem)")
        .toString()
    /**
     * Keys may arrive in any order. A key that is absent leaves its local null, and a key that
     * appears twice keeps its last value. A non-object input makes beginObject throw.
     */
    override fun fromJson(reader: JsonReader): ApiShoppinglistItem {
        var id: Long? = null
        var listId: Long? = null
        var name: String? = null
        var amount: String? = null
        var description: String? = null
        var category: String? = null
        var checked: Boolean? = null
        var recipeId: Long? = null
        var recipeName: String? = null
        var created: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index from selectName picks the field. For example, "checked" is at position 6
            // and is read with the Boolean adapter.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> listId = nullableLongAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                // The value under "quantity_unit" is stored as amount.
                3 -> amount = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> category = nullableStringAdapter.fromJson(reader)
                6 -> checked = nullableBooleanAdapter.fromJson(reader)
                7 -> recipeId = nullableLongAdapter.fromJson(reader)
                8 -> recipeName = nullableStringAdapter.fromJson(reader)
                9 -> created = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is nullable, so no field is required and an empty object {} yields an
        // item with all ten fields null.
        return ApiShoppinglistItem(
            id = id,
            listId = listId,
            name = name,
            amount = amount,
            description = description,
            category = category,
            checked = checked,
            recipeId = recipeId,
            recipeName = recipeName,
            created = created
        )
    }

    /**
     * Only a non-null value can be written here. Null handling belongs to a nullSafe() wrapper
     * around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ApiShoppinglistItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every one of the ten names is written in a fixed order. For a null property, Moshi's
        // JsonWriter drops the name unless serializeNulls is enabled, in which case it writes an
        // explicit null.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("list_id")
        nullableLongAdapter.toJson(writer, value_.listId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        // amount is written back under "quantity_unit", which mirrors fromJson so a round trip
        // keeps the value.
        writer.name("quantity_unit")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("checked")
        nullableBooleanAdapter.toJson(writer, value_.checked)
        writer.name("recipe_id")
        nullableLongAdapter.toJson(writer, value_.recipeId)
        writer.name("recipe_name")
        nullableStringAdapter.toJson(writer, value_.recipeName)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.endObject()
    }
}
