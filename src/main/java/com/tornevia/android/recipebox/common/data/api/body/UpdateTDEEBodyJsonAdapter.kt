/*
 * Reads and writes UpdateTDEEBody as a JSON object holding the single required key energy.
 * fromJson skips any other key and throws if energy is null or missing. toJson refuses a null
 * body.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateTDEEBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateTDEEBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("energy")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "energy")

  public override fun fromJson(reader: JsonReader): UpdateTDEEBody {
    var energy: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is energy, the only entry in options; every other name returns -1.
      when (reader.selectName(options)) {
        0 -> {
          energy = intAdapter.fromJson(reader)
          if (energy == null) {
            throw Util.unexpectedNull("energy", "energy", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} or {"other":1} the loop ends with energy still null, so this throws.
    if (energy == null) {
      throw Util.missingProperty("energy", "energy", reader)
    }
    return UpdateTDEEBody(
        energy = energy
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateTDEEBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("energy")
    intAdapter.toJson(writer, value_.energy)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(36) {
    // 36 is the exact length: 21 for the prefix, 14 for UpdateTDEEBody and 1 for the parenthesis.
    append("GeneratedJsonAdapter(").append("UpdateTDEEBody").append(')') 
  }
}
