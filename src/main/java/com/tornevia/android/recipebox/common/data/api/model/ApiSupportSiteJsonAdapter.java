/*
 * Turns a JSON object with keys such as search_url, parse_type and pc_mode into ApiSupportSite and
 * back. The constructor builds the key table and one adapter each for Integer, String and Boolean.
 * fromJson resolves each key to its table position, reads the value with the adapter for that
 * field's type, and then constructs the site. toJson writes the ten keys in table order. Keys not
 * in the table are skipped, and absent ones become null.
 */
package com.tornevia.android.recipebox.common.data.api.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import util.StringBuilders;

public final class ApiSupportSiteJsonAdapter extends JsonAdapter {
    /**
     * The positions of the ten names are the case labels 0 to 9 in fromJson.
     */
    public final JsonReader.Options options;
    /**
     * Shared by id, idx and parse_type.
     */
    public final JsonAdapter integerAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;

    @Override
    public String toString() {
        // 36 is the character count of the label.
        return StringBuilders.build(36, "GeneratedJsonAdapter(ApiSupportSite)");
    }

    public ApiSupportSiteJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("id", "name", "domain", "url", "search_url", "desc", "idx", "parse_type", "pc_mode", "keywords");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        // Used only for pc_mode; a quoted "true" is a JSON string, not a boolean, so this adapter
        // rejects it.
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "pcMode");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // Throws if the next token is not the start of an object.
        reader.beginObject();
        Integer id = null;
        String name = null;
        String domain = null;
        String url = null;
        String searchUrl = null;
        String desc = null;
        Integer idx = null;
        Integer parseType = null;
        Boolean pcMode = null;
        String keywords = null;

        while(reader.hasNext()) {
            // For example, "pc_mode" returns 8 and is read as a Boolean, while an unknown key
            // returns -1.
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    // Unknown key: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Integer)integerAdapter.fromJson(reader);
                    break;
                case 1:
                    name = (String)stringAdapter.fromJson(reader);
                    break;
                case 2:
                    domain = (String)stringAdapter.fromJson(reader);
                    break;
                case 3:
                    url = (String)stringAdapter.fromJson(reader);
                    break;
                case 4:
                    searchUrl = (String)stringAdapter.fromJson(reader);
                    break;
                case 5:
                    desc = (String)stringAdapter.fromJson(reader);
                    break;
                case 6:
                    idx = (Integer)integerAdapter.fromJson(reader);
                    break;
                case 7:
                    parseType = (Integer)integerAdapter.fromJson(reader);
                    break;
                case 8:
                    pcMode = (Boolean)booleanAdapter.fromJson(reader);
                    break;
                case 9:
                    // This is the last case, so control leaves the switch after it without a
                    // break.
                    keywords = (String)stringAdapter.fromJson(reader);
            }
        }

        // Must pair with beginObject; afterwards the reader sits past this object's closing brace.
        reader.endObject();
        // A key missing from the JSON passes null for that parameter.
        return new ApiSupportSite(id, name, domain, url, searchUrl, desc, idx, parseType, pcMode, keywords);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // A value that is not an ApiSupportSite throws ClassCastException at this cast.
        ApiSupportSite site = (ApiSupportSite) value;
        if (site == null) {
            // Writing null requires wrapping this adapter with nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All ten keys are named in table order, even for null fields; the writer's
            // serialize-nulls setting decides whether those keys survive.
            writer.beginObject();
            writer.name("id");
            integerAdapter.toJson(writer, site.id);
            writer.name("name");
            stringAdapter.toJson(writer, site.name);
            writer.name("domain");
            stringAdapter.toJson(writer, site.domain);
            writer.name("url");
            stringAdapter.toJson(writer, site.url);
            writer.name("search_url");
            stringAdapter.toJson(writer, site.searchUrl);
            writer.name("desc");
            stringAdapter.toJson(writer, site.desc);
            writer.name("idx");
            integerAdapter.toJson(writer, site.idx);
            writer.name("parse_type");
            integerAdapter.toJson(writer, site.parseType);
            writer.name("pc_mode");
            booleanAdapter.toJson(writer, site.pcMode);
            writer.name("keywords");
            stringAdapter.toJson(writer, site.keywords);
            writer.endObject();
        }
    }
}
