/*
 * Converts ApiDailyStatistic to and from a JSON object whose snake_case keys map onto the model's
 * ten nullable fields. fromJson walks the object's keys, matches each against the options table by
 * position, and passes the value to one of four nullable adapters built once from the Moshi
 * instance. toJson writes all ten keys in a fixed order through the same adapters. A missing key
 * or a JSON null leaves that field null, so any subset of keys still yields a model.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [ApiDailyStatistic] 模型对应的Json适配器
 */
class ApiDailyStatisticJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ApiDailyStatistic>() {
	/**
	 * Each name's position here is the index selectName returns, so this order must match the
	 * branches in fromJson; a new key needs a branch with the next index.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "uid",
			"date_at", "actual_energy", "target_energy", "sport_energy", "protein", "fat", "carb",
			"auto")
	
	/**
	 * Shared by id and uid; the boxed Long type lets a JSON null decode to null instead of
	 * failing.
	 */
	private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
			emptySet(), "id")
	
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "dateAt")
	
	/**
	 * This one adapter serves all six integer fields, from actual_energy through carb.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
			emptySet(), "actualEnergy")
	
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
			moshi.adapter(Boolean::class.javaObjectType, emptySet(), "auto")
	
	override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter(").append("ApiDailyStatistic").append(')')
	}
	
	override fun fromJson(reader: JsonReader): ApiDailyStatistic {
		var id: Long? = null
		var uid: Long? = null
		var dateAt: String? = null
		var actualEnergy: Int? = null
		var targetEnergy: Int? = null
		var sportEnergy: Int? = null
		var protein: Int? = null
		var fat: Int? = null
		var carb: Int? = null
		var auto: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// An unlisted key gives -1, so {"id":5,"extra":1} sets id to 5 and discards "extra"; a
			// repeated key overwrites the earlier value.
			when (reader.selectName(options)) {
				0 -> id = nullableLongAdapter.fromJson(reader)
				1 -> uid = nullableLongAdapter.fromJson(reader)
				2 -> dateAt = nullableStringAdapter.fromJson(reader)
				3 -> actualEnergy = nullableIntAdapter.fromJson(reader)
				4 -> targetEnergy = nullableIntAdapter.fromJson(reader)
				5 -> sportEnergy = nullableIntAdapter.fromJson(reader)
				6 -> protein = nullableIntAdapter.fromJson(reader)
				7 -> fat = nullableIntAdapter.fromJson(reader)
				8 -> carb = nullableIntAdapter.fromJson(reader)
				9 -> auto = nullableBooleanAdapter.fromJson(reader)
				-1 -> {
					// Both the name and its value must be consumed so that the next hasNext and
					// selectName start at the following entry.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ApiDailyStatistic(
				id = id,
				uid = uid,
				dateAt = dateAt,
				actualEnergy = actualEnergy,
				targetEnergy = targetEnergy,
				sportEnergy = sportEnergy,
				protein = protein,
				fat = fat,
				carb = carb,
				auto = auto
		)
	}
	
	/**
	 * A null value throws, and wrapping with nullSafe handles it instead; whether null fields
	 * appear in the output depends on the writer's null setting.
	 */
	override fun toJson(writer: JsonWriter, value: ApiDailyStatistic?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		nullableLongAdapter.toJson(writer, value.id)
		writer.name("uid")
		nullableLongAdapter.toJson(writer, value.uid)
		writer.name("date_at")
		nullableStringAdapter.toJson(writer, value.dateAt)
		writer.name("actual_energy")
		nullableIntAdapter.toJson(writer, value.actualEnergy)
		writer.name("target_energy")
		nullableIntAdapter.toJson(writer, value.targetEnergy)
		writer.name("sport_energy")
		nullableIntAdapter.toJson(writer, value.sportEnergy)
		writer.name("protein")
		nullableIntAdapter.toJson(writer, value.protein)
		writer.name("fat")
		nullableIntAdapter.toJson(writer, value.fat)
		writer.name("carb")
		nullableIntAdapter.toJson(writer, value.carb)
		writer.name("auto")
		nullableBooleanAdapter.toJson(writer, value.auto)
		writer.endObject()
	}
}
