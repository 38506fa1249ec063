/*
 * Reads and writes WechatLoginBody as a JSON object with the single key Code, using a String
 * adapter from the supplied Moshi instance. Unknown keys are skipped, a missing or null Code fails
 * reading, and writing rejects a null body.
 */
package com.tornevia.android.recipebox.common.data.api.body;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import java.io.IOException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;


public final class WechatLoginBodyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter codeAdapter;

    public WechatLoginBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Matching is exact, so a lowercase code key falls into the skip branch and the read then
        // fails as missing.
        this.options = JsonReader.Options.of("Code");
        this.codeAdapter = moshi.adapter(String.class, Collections.<Annotation>emptySet(), "code");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null until Code is read; a repeated Code key overwrites it with the later value.
        String code = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    String codeValue = (String) this.codeAdapter.fromJson(reader);
                    if (codeValue == null) {
                        throw Util.unexpectedNull("code", "Code", reader);
                    }

                    code = codeValue;
            }
        }

        reader.endObject();
        if (code == null) {
            throw Util.missingProperty("code", "Code", reader);
        } else {
            // The constructor's own null check cannot trip here, since code was checked just
            // above.
            return new WechatLoginBody(code);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WechatLoginBody body = (WechatLoginBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("Code");
            this.codeAdapter.toJson(writer, body.code);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 37 is only the builder's initial capacity.
        StringBuilder builder = new StringBuilder(37);
        builder.append("GeneratedJsonAdapter(").append("WechatLoginBody").append(')');
        return builder.toString();
    }
}
