/*
 * Converts RecipeBody objects to and from JSON objects with snake_case keys such as cook_time and
 * source_url. fromJson reads the object once. It matches each key against options by index and
 * hands the value to one of five member adapters taken from the Moshi instance passed in. Each
 * field is kept in a nullable local, and the RecipeBody is built only after endObject, so both
 * missing keys and explicitly null keys fail. toJson writes all thirteen keys in a fixed order
 * through the same adapters.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeBody>() {
  /**
   * The order of keys here sets the indices that selectName returns, and the when branches in
   * fromJson rely on them: index 0 is id, 4 is cook_time and 12 is carb. A new key must be
   * appended here and given a matching branch, or the existing indices shift.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "cover",
      "description", "cook_time", "source_name", "source_url", "ingredients", "steps", "energy",
      "protein", "fat", "carb")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * This one Int adapter serves all five Int fields: cook_time, energy, protein, fat and carb.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "cookTime")

  private val listOfRecipeIngredientBodyAdapter: JsonAdapter<List<RecipeIngredientBody>> =
      moshi.adapter<List<RecipeIngredientBody>>(Types.newParameterizedType(List::class.java,
      RecipeIngredientBody::class.java), emptySet(), "ingredients")

  private val listOfRecipeStepBodyAdapter: JsonAdapter<List<RecipeStepBody>> =
      moshi.adapter<List<RecipeStepBody>>(Types.newParameterizedType(List::class.java,
      RecipeStepBody::class.java), emptySet(), "steps")

  /**
   * Capacity 32 is exactly the length of the result: 21 characters for the prefix with its opening
   * parenthesis, 10 for RecipeBody and 1 for the closing one.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RecipeBody").append(')') }

  override fun fromJson(reader: JsonReader): RecipeBody {
    // Every field starts as null so that, once the loop ends, the code can tell which keys never
    // appeared.
    var id: Long? = null
    var name: String? = null
    var cover: String? = null
    var description: String? = null
    var cookTime: Int? = null
    var sourceName: String? = null
    var sourceUrl: String? = null
    var ingredients: List<RecipeIngredientBody>? = null
    var steps: List<RecipeStepBody>? = null
    var energy: Int? = null
    var protein: Int? = null
    var fat: Int? = null
    var carb: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any known key throws at once, naming both the property and its
        // JSON key. If a key occurs twice, the later value overwrites the earlier one.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        4 -> cookTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cookTime",
            "cook_time", reader)
        5 -> sourceName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sourceName", "source_name", reader)
        6 -> sourceUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sourceUrl", "source_url", reader)
        7 -> ingredients = listOfRecipeIngredientBodyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ingredients", "ingredients", reader)
        8 -> steps = listOfRecipeStepBodyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("steps", "steps", reader)
        9 -> energy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("energy", "energy",
            reader)
        10 -> protein = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protein",
            "protein", reader)
        11 -> fat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fat", "fat", reader)
        12 -> carb = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carb", "carb",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object has been read. For example, an object with
    // every key except carb reads fine up to endObject and then throws missingProperty for carb.
    // The checks run in argument order, so when several keys are absent only the first one in this
    // list is reported.
    return RecipeBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        cookTime = cookTime ?: throw Util.missingProperty("cookTime", "cook_time", reader),
        sourceName = sourceName ?: throw Util.missingProperty("sourceName", "source_name", reader),
        sourceUrl = sourceUrl ?: throw Util.missingProperty("sourceUrl", "source_url", reader),
        ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients",
            reader),
        steps = steps ?: throw Util.missingProperty("steps", "steps", reader),
        energy = energy ?: throw Util.missingProperty("energy", "energy", reader),
        protein = protein ?: throw Util.missingProperty("protein", "protein", reader),
        fat = fat ?: throw Util.missingProperty("fat", "fat", reader),
        carb = carb ?: throw Util.missingProperty("carb", "carb", reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null, and the nullSafe wrapper named in
   * the message is the way to write nullable values. All thirteen keys are always written, in the
   * same order as options.
   */
  override fun toJson(writer: JsonWriter, value: RecipeBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("cover")
    stringAdapter.toJson(writer, value.cover)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("cook_time")
    intAdapter.toJson(writer, value.cookTime)
    writer.name("source_name")
    stringAdapter.toJson(writer, value.sourceName)
    writer.name("source_url")
    stringAdapter.toJson(writer, value.sourceUrl)
    writer.name("ingredients")
    listOfRecipeIngredientBodyAdapter.toJson(writer, value.ingredients)
    writer.name("steps")
    listOfRecipeStepBodyAdapter.toJson(writer, value.steps)
    writer.name("energy")
    intAdapter.toJson(writer, value.energy)
    writer.name("protein")
    intAdapter.toJson(writer, value.protein)
    writer.name("fat")
    intAdapter.toJson(writer, value.fat)
    writer.name("carb")
    intAdapter.toJson(writer, value.carb)
    writer.endObject()
  }
}
