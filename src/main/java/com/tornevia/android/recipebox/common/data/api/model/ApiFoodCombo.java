/*
 * Holds one combo record as read from or written to JSON, with five nullable fields set once in
 * the constructor. Moshi builds it through ApiFoodComboJsonAdapter, and equals, hashCode and
 * toString all walk the same five fields in the same order, so two records are equal exactly when
 * every field matches, nulls included.
 */
package com.tornevia.android.recipebox.common.data.api.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import util.StringBuilders;

/**
 * generateAdapter = true makes Moshi look for a class named ApiFoodComboJsonAdapter in this
 * package, so renaming either class breaks that lookup.
 */
@JsonClass(generateAdapter = true)
public final class ApiFoodCombo {
    public final Long id;
    public final Long uid;
    public final String name;
    public final String covers;
    public final String created;

    public ApiFoodCombo(Long id, Long uid, String name, String covers, String created) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.covers = covers;
        this.created = created;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true
        ;
        if (!(other instanceof ApiFoodCombo)) return false;
        var combo = (ApiFoodCombo) other;
        // Intrinsics.areEqual treats two nulls as equal and a single null as unequal, and
        // otherwise defers to equals.
        if (!Intrinsics.areEqual(this.id, combo.id)) return false
        ;
        if (!Intrinsics.areEqual(this.uid, combo.uid)) return false
        ;
        if (!Intrinsics.areEqual(this.name, combo.name)) return false
        ;
        if (!Intrinsics.areEqual(this.covers, combo.covers)) return false
        ;
        if (!Intrinsics.areEqual(this.created, combo.created)) return false
        ;
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0, and the running value is multiplied by 31 after each of the
        // first four fields: id=1 with the rest null gives 1*31*31*31*31 = 923521, and with all
        // fields null the result is 0; larger values wrap silently in int.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.uid == null ? 0 : this.uid.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.covers == null ? 0 : this.covers.hashCode())) * 31;
        return result + (this.created == null ? 0 : this.created.hashCode());
    }

    @Override
    public String toString() {
        // StringBuilder prints a null field as the text null, e.g. ApiFoodCombo(id=1, uid=null,
        // ...; the helper then adds created and the closing parenthesis.
        StringBuilder builder = new StringBuilder("ApiFoodCombo(id=").append(this.id).append(", uid=").append(this.uid)
                .append(", name=").append(this.name).append(", covers=").append(this.covers).append(", created=");
        return StringBuilders.appendAndBuild(this.created, ")", builder);
    }
}
