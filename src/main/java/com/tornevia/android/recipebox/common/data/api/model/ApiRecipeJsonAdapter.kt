/*
 * Maps ApiRecipe to and from a JSON object of eighteen keys, including a nested mark object and
 * the ingredients and steps arrays. Scalar fields share one delegate adapter per type. The Moshi
 * instance builds separate adapters for ApiRecipeMark and for lists of ApiRecipeIngredient or
 * ApiRecipeStep. fromJson gathers values into nullable locals and constructs ApiRecipe once the
 * object ends. toJson emits the keys in the same order as options. The JSON key head_avatar is
 * bound to the cover property in both directions.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiRecipeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiRecipe>() {
  /**
   * The index order drives the when in fromJson: head_avatar is 4 and lands in cover, mark is 15
   * and steps is 17. Inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "forked_recipe_id", "uid", "name",
      "head_avatar", "description", "cook_time", "source_name", "source_url", "energy", "protein",
      "fat", "carb", "created", "is_owner", "mark", "ingredients", "steps")

  /**
   * Shared by id, forked_recipe_id and uid. The name argument only labels the property in Moshi's
   * lookup errors.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Shared by cook_time, energy, protein, fat and carb, so all five decode as Int?. With Moshi's
   * built-in Int adapter, a number with a fraction or outside Int range fails here instead of
   * being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cookTime")

  /**
   * Decodes is_owner. A null or absent value stays null and does not become false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOwner")

  private val nullableApiRecipeMarkAdapter: JsonAdapter<ApiRecipeMark?> =
      moshi.adapter(ApiRecipeMark::class.java, emptySet(), "mark")

  /**
   * Passing the parameterized type List<ApiRecipeIngredient> makes Moshi build a collection
   * adapter that applies the ingredient adapter to each array element.
   */
  private val nullableListOfApiRecipeIngredientAdapter: JsonAdapter<List<ApiRecipeIngredient>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiRecipeIngredient::class.java),
      emptySet(), "ingredients")

  private val nullableListOfApiRecipeStepAdapter: JsonAdapter<List<ApiRecipeStep>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiRecipeStep::class.java),
      emptySet(), "steps")

  /**
   * 31 is the exact length of GeneratedJsonAdapter(ApiRecipe): 21 + 9 + 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiRecipe").append(')') }

  override fun fromJson(reader: JsonReader): ApiRecipe {
    var id: Long? = null
    var forkedRecipeId: Long? = null
    var uid: Long? = null
    var name: String? = null
    var cover: String? = null
    var description: String? = null
    var cookTime: Int? = null
    var sourceName: String? = null
    var sourceUrl: String? = null
    var energy: Int? = null
    var protein: Int? = null
    var fat: Int? = null
    var carb: Int? = null
    var created: String? = null
    var isOwner: Boolean? = null
    var mark: ApiRecipeMark? = null
    var ingredients: List<ApiRecipeIngredient>? = null
    var steps: List<ApiRecipeStep>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"head_avatar":"a.png","rating":5} sets cover to "a.png", skips rating as
      // unknown and leaves the other seventeen values null. If a key repeats, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> forkedRecipeId = nullableLongAdapter.fromJson(reader)
        2 -> uid = nullableLongAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> cover = nullableStringAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> cookTime = nullableIntAdapter.fromJson(reader)
        7 -> sourceName = nullableStringAdapter.fromJson(reader)
        8 -> sourceUrl = nullableStringAdapter.fromJson(reader)
        9 -> energy = nullableIntAdapter.fromJson(reader)
        10 -> protein = nullableIntAdapter.fromJson(reader)
        11 -> fat = nullableIntAdapter.fromJson(reader)
        12 -> carb = nullableIntAdapter.fromJson(reader)
        13 -> created = nullableStringAdapter.fromJson(reader)
        14 -> isOwner = nullableBooleanAdapter.fromJson(reader)
        15 -> mark = nullableApiRecipeMarkAdapter.fromJson(reader)
        16 -> ingredients = nullableListOfApiRecipeIngredientAdapter.fromJson(reader)
        17 -> steps = nullableListOfApiRecipeStepAdapter.fromJson(reader)
        -1 -> {
          // An unknown key is discarded together with its whole value, nested objects or arrays
          // included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader sits past this object when an enclosing list or
    // object continues.
    reader.endObject()
    return ApiRecipe(
        id = id,
        forkedRecipeId = forkedRecipeId,
        uid = uid,
        name = name,
        cover = cover,
        description = description,
        cookTime = cookTime,
        sourceName = sourceName,
        sourceUrl = sourceUrl,
        energy = energy,
        protein = protein,
        fat = fat,
        carb = carb,
        created = created,
        isOwner = isOwner,
        mark = mark,
        ingredients = ingredients,
        steps = steps,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiRecipe?) {
    // Null is rejected here. Wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("forked_recipe_id")
    nullableLongAdapter.toJson(writer, value_.forkedRecipeId)
    writer.name("uid")
    nullableLongAdapter.toJson(writer, value_.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    // The property is named cover, but the wire name stays head_avatar, matching options index 4.
    writer.name("head_avatar")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("cook_time")
    nullableIntAdapter.toJson(writer, value_.cookTime)
    writer.name("source_name")
    nullableStringAdapter.toJson(writer, value_.sourceName)
    writer.name("source_url")
    nullableStringAdapter.toJson(writer, value_.sourceUrl)
    writer.name("energy")
    nullableIntAdapter.toJson(writer, value_.energy)
    writer.name("protein")
    nullableIntAdapter.toJson(writer, value_.protein)
    writer.name("fat")
    nullableIntAdapter.toJson(writer, value_.fat)
    writer.name("carb")
    nullableIntAdapter.toJson(writer, value_.carb)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.name("is_owner")
    nullableBooleanAdapter.toJson(writer, value_.isOwner)
    writer.name("mark")
    // mark, ingredients and steps are written by their delegate adapters as a nested object and
    // nested arrays.
    nullableApiRecipeMarkAdapter.toJson(writer, value_.mark)
    writer.name("ingredients")
    nullableListOfApiRecipeIngredientAdapter.toJson(writer, value_.ingredients)
    writer.name("steps")
    nullableListOfApiRecipeStepAdapter.toJson(writer, value_.steps)
    writer.endObject()
  }
}
