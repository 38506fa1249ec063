/*
 * Maps InsertFoodComboItemBody to a JSON object with keys combo_id and items, while error messages
 * name the comboId property next to its JSON key. fromJson scans keys in any order, skips unknown
 * ones, and requires both to be present and non-null before building the body. toJson writes
 * combo_id then items and rejects a null body.
 */
package com.tornevia.android.recipebox.common.data.api.body;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import java.io.IOException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class InsertFoodComboItemBodyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter comboIdAdapter;
    public final JsonAdapter itemsAdapter;

    public InsertFoodComboItemBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions fix the switch cases: combo_id is 0 and items is 1; the snake_case key differs
        // from the field name comboId.
        this.options = JsonReader.Options.of("combo_id", "items");
        Set<Annotation> noAnnotations = Collections.emptySet();
        // Adapter for the primitive long; it yields a boxed Long, which fromJson null-checks.
        this.comboIdAdapter = moshi.adapter(long.class, noAnnotations, "comboId");
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, InsertMealPlanItemBody.class), noAnnotations, "items");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so a missing combo_id stays null instead of defaulting to 0.
        Long comboIdValue = null;
        List items = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Long readComboId = (Long) this.comboIdAdapter.fromJson(reader);
                    // A literal null for combo_id is rejected here even though the field is a
                    // primitive; a missing key is handled after the loop.
                    if (readComboId == null) {
                        throw Util.unexpectedNull("comboId", "combo_id", reader);
                    }

                    comboIdValue = readComboId;
                    break;
                case 1:
                    List readItems = (List) this.itemsAdapter.fromJson(reader);
                    if (readItems == null) {
                        throw Util.unexpectedNull("items", "items", reader);
                    }

                    items = readItems;
            }
        }

        reader.endObject();
        // combo_id is checked before items, so input lacking both reports combo_id; unboxing comes
        // only after the null check, so longValue cannot fail.
        if (comboIdValue == null) {
            throw Util.missingProperty("comboId", "combo_id", reader);
        } else {
            long comboId = comboIdValue.longValue();
            if (items == null) {
                throw Util.missingProperty("items", "items", reader);
            } else {
                return new InsertFoodComboItemBody(comboId, items);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        InsertFoodComboItemBody body = (InsertFoodComboItemBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("combo_id");
            // The primitive is boxed to pass through the generic adapter.
            this.comboIdAdapter.toJson(writer, Long.valueOf(body.comboId));
            writer.name("items");
            this.itemsAdapter.toJson(writer, body.items);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 45 is only the builder's initial capacity.
        StringBuilder builder = new StringBuilder(45);
        builder.append("GeneratedJsonAdapter(").append("InsertFoodComboItemBody").append(')');
        return builder.toString();
    }
}
