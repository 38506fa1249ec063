/*
 * Reads and writes ApiFoodCombo as a JSON object keyed id, uid, name, covers and created. The
 * constructor prepares the key table plus one Long adapter and one String adapter. fromJson
 * matches each key against the table and stores the value by its position, and toJson writes the
 * five keys back in that same order. Keys not in the table are skipped, and missing ones stay
 * null.
 */
package com.tornevia.android.recipebox.common.data.api.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import util.StringBuilders;

public final class ApiFoodComboJsonAdapter extends JsonAdapter {
    /**
     * Indices 0 to 4 here are the case labels in fromJson, so both must change together.
     */
    public final JsonReader.Options options;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;

    @Override
    public String toString() {
        // 34 is the character count of the label.
        return StringBuilders.build(34, "GeneratedJsonAdapter(ApiFoodCombo)");
    }

    public ApiFoodComboJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("id", "uid", "name", "covers", "created");
        Class<Long> longType = Long.class;
        // Used for both id and uid, while the String adapter serves name, covers and created.
        this.longAdapter = moshi.adapter(longType, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // Throws unless the next token opens an object.
        reader.beginObject();
        Long id = null;
        Long uid = null;
        String name = null;
        String covers = null;
        String created = null;

        while(reader.hasNext()) {
            // For example, "covers" gives 3 and lands in covers, while "cover" gives -1 and is
            // skipped with its value.
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    // Unknown key: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Long)longAdapter.fromJson(reader);
                    break;
                case 1:
                    uid = (Long)longAdapter.fromJson(reader);
                    break;
                case 2:
                    name = (String)this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    covers = (String)this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    created = (String)this.stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }

        reader.endObject();
        // Built only after the whole object is read, so the combo holds the last value of any
        // repeated key.
        return new ApiFoodCombo(id, uid, name, covers, created);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ApiFoodCombo combo = (ApiFoodCombo) value;
        if (combo == null) {
            // Writing null needs a nullSafe() wrapper around this adapter.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All five keys are named even for null fields; the writer's serialize-nulls setting
            // decides whether those keys appear.
            writer.beginObject();
            writer.name("id");
            longAdapter.toJson(writer, combo.id);
            writer.name("uid");
            longAdapter.toJson(writer, combo.uid);
            writer.name("name");
            stringAdapter.toJson(writer, combo.name);
            writer.name("covers");
            stringAdapter.toJson(writer, combo.covers);
            writer.name("created");
            stringAdapter.toJson(writer, combo.created);
            writer.endObject();
        }
    }
}
