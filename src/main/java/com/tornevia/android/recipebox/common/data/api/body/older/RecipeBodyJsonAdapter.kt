/*
 * Converts RecipeBody, which has thirteen required properties, to and from one JSON object. One
 * adapter per scalar type (Long, String, Int, Boolean) serves every property of that type. Three
 * List adapters, built from parameterized types, carry the tag strings, the ingredients and the
 * steps, and each element goes through the adapter Moshi resolves for its type. fromJson fills
 * nullable locals in any key order, skips unknown keys and builds the body only after the object
 * closes. toJson writes all thirteen keys in the order of the options table.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tornevia.android.recipebox.common.data.api.body.RecipeIngredientBody
import com.tornevia.android.recipebox.common.data.api.body.RecipeStepBody

class RecipeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeBody>() {
    /**
     * The index in this list is the case number in fromJson, from id at 0 to steps at 12. A new
     * key needs an entry here plus a local, a case and a constructor argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar", "description", "prep_time", "cook_time", "servings", "source_name", "source_url", "sharing", "tag", "ingredients", "steps")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    /**
     * This one String adapter serves name, avatar, description, source_name and source_url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")
    /**
     * It is looked up under prepTime but is also shared by cook_time and servings.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "prepTime")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "sharing")
    /**
     * tag is a JSON array of strings, not a single string, so it needs its own List adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java),
            emptySet(), "tag")
    private val listOfRecipeIngredientBodyAdapter: JsonAdapter<List<RecipeIngredientBody>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            RecipeIngredientBody::class.java),
            emptySet(), "ingredients")
    private val listOfRecipeStepBodyAdapter: JsonAdapter<List<RecipeStepBody>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            RecipeStepBody::class.java),
            emptySet(), "steps")

    /**
     * 32 is the exact result length: 21 prefix characters, 10 for RecipeBody and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RecipeBody").append(')') }

    override fun fromJson(reader: JsonReader): RecipeBody {
        var id: Long? = null
        var name: String? = null
        var avatar: String? = null
        var description: String? = null
        var prepTime: Int? = null
        var cookTime: Int? = null
        var servings: Int? = null
        var sourceName: String? = null
        var sourceUrl: String? = null
        // sharing, like the other primitives, starts as null so that a missing key can be told
        // apart from false.
        var sharing: Boolean? = null
        var tag: List<String>? = null
        var ingredients: List<RecipeIngredientBody>? = null
        var steps: List<RecipeStepBody>? = null
        // Keys may come in any order. Each case below overwrites its local, so a repeated key
        // keeps its last value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id must be present on every read, whatever its value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                        "avatar", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                4 -> prepTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prepTime",
                        "prep_time", reader)
                5 -> cookTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cookTime",
                        "cook_time", reader)
                6 -> servings = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("servings",
                        "servings", reader)
                7 -> sourceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceName",
                        "source_name", reader)
                8 -> sourceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceUrl",
                        "source_url", reader)
                9 -> sharing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharing",
                        "sharing", reader)
                // A JSON null for tag throws, but an empty array is accepted as an empty list.
                10 -> tag = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag",
                        "tag", reader)
                // An error inside any ingredient or step propagates from these calls and rejects
                // the whole recipe.
                11 -> ingredients = listOfRecipeIngredientBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredients",
                        "ingredients", reader)
                12 -> steps = listOfRecipeStepBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps",
                        "steps", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The properties are checked in argument order, so an object lacking both servings and tag
        // reports servings.
        return RecipeBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                prepTime = prepTime ?: throw Util.missingProperty("prepTime", "prep_time", reader),
                cookTime = cookTime ?: throw Util.missingProperty("cookTime", "cook_time", reader),
                servings = servings ?: throw Util.missingProperty("servings", "servings", reader),
                sourceName = sourceName ?: throw Util.missingProperty("sourceName", "source_name", reader),
                sourceUrl = sourceUrl ?: throw Util.missingProperty("sourceUrl", "source_url", reader),
                sharing = sharing ?: throw Util.missingProperty("sharing", "sharing", reader),
                tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
                ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
                steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("prep_time")
        intAdapter.toJson(writer, value_.prepTime)
        writer.name("cook_time")
        intAdapter.toJson(writer, value_.cookTime)
        writer.name("servings")
        intAdapter.toJson(writer, value_.servings)
        writer.name("source_name")
        stringAdapter.toJson(writer, value_.sourceName)
        writer.name("source_url")
        stringAdapter.toJson(writer, value_.sourceUrl)
        writer.name("sharing")
        booleanAdapter.toJson(writer, value_.sharing)
        writer.name("tag")
        // The tag list is written as a JSON array even when it holds one string.
        listOfStringAdapter.toJson(writer, value_.tag)
        writer.name("ingredients")
        // Each ingredient and step is written by the element adapter Moshi resolved, inside its
        // own JSON array.
        listOfRecipeIngredientBodyAdapter.toJson(writer, value_.ingredients)
        writer.name("steps")
        listOfRecipeStepBodyAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }
}
