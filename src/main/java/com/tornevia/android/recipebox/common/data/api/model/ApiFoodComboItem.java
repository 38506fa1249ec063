/*
 * Holds one entry of a combo, tied to its parent by comboId, with thirteen nullable fields fixed
 * at construction. ApiFoodComboItemJsonAdapter fills it from JSON and writes it back. equals,
 * hashCode and toString each cover the same thirteen fields in declaration order, so a new field
 * has to be added to all three and to the adapter to keep them consistent.
 */
package com.tornevia.android.recipebox.common.data.api.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import util.StringBuilders;

@JsonClass(generateAdapter = true)
public final class ApiFoodComboItem {
    public final Long id;
    /**
     * Id of the parent combo; nothing in this class checks it against any ApiFoodCombo id.
     */
    public final Long comboId;
    public final Long uid;
    public final Long itemId;
    /**
     * Read from and written as the JSON key item_avatar, not item_cover.
     */
    public final String itemCover;
    public final String itemName;
    public final Integer itemType;
    public final Long storeId;
    /**
     * Whole numbers only, because the adapter reads it with an Integer adapter, unlike quantity.
     */
    public final Integer price;
    /**
     * Double, so fractional amounts such as 0.5 are kept as read.
     */
    public final Double quantity;
    public final String unit;
    public final String tag;
    public final String created;

    /**
     * Stores the arguments as given, with no null or range checks; the argument order is the one
     * the adapter passes them in.
     */
    public ApiFoodComboItem(
            Long id, Long comboId, Long uid, Long itemId, String itemCover, String itemName,
            Integer itemType, Long storeId, Integer price, Double quantity, String unit, String tag, String created
    ) {
        this.id = id;
        this.comboId = comboId;
        this.uid = uid;
        this.itemId = itemId;
        this.itemCover = itemCover;
        this.itemName = itemName;
        this.itemType = itemType;
        this.storeId = storeId;
        this.price = price;
        this.quantity = quantity;
        this.unit = unit;
        this.tag = tag;
        this.created = created;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true
        ;
        if (!(other instanceof ApiFoodComboItem)) return false;
        var item = (ApiFoodComboItem) other;
        // areEqual is null-safe: two null ids match, and one null id never matches a non-null one.
        if (!Intrinsics.areEqual(this.id, item.id)) return false
        ;
        if (!Intrinsics.areEqual(this.comboId, item.comboId)) return false
        ;
        if (!Intrinsics.areEqual(this.uid, item.uid)) return false
        ;
        if (!Intrinsics.areEqual(this.itemId, item.itemId)) return false
        ;
        if (!Intrinsics.areEqual(this.itemCover, item.itemCover)) return false
        ;
        if (!Intrinsics.areEqual(this.itemName, item.itemName)) return false
        ;
        if (!Intrinsics.areEqual(this.itemType, item.itemType)) return false
        ;
        if (!Intrinsics.areEqual(this.storeId, item.storeId)) return false
        ;
        if (!Intrinsics.areEqual(this.price, item.price)) return false
        ;
        // The cast to Object selects the general areEqual, and Double.equals compares bit
        // patterns, so two NaN quantities are equal while 0.0 and -0.0 are not.
        if (!Intrinsics.areEqual((Object) this.quantity, item.quantity)) return false
        ;
        if (!Intrinsics.areEqual(this.unit, item.unit)) return false
        ;
        if (!Intrinsics.areEqual(this.tag, item.tag)) return false
        ;
        if (!Intrinsics.areEqual(this.created, item.created)) return false
        ;
        return true;
    }

    @Override
    public int hashCode() {
        // Same fold as ApiFoodCombo, but over thirteen fields: id=2 alone gives 2*31^12, which
        // passes the int range and wraps without error, so only equal records are guaranteed equal
        // hashes.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.comboId == null ? 0 : this.comboId.hashCode())) * 31;
        result = (result + (this.uid == null ? 0 : this.uid.hashCode())) * 31;
        result = (result + (this.itemId == null ? 0 : this.itemId.hashCode())) * 31;
        result = (result + (this.itemCover == null ? 0 : this.itemCover.hashCode())) * 31;
        result = (result + (this.itemName == null ? 0 : this.itemName.hashCode())) * 31;
        result = (result + (this.itemType == null ? 0 : this.itemType.hashCode())) * 31;
        result = (result + (this.storeId == null ? 0 : this.storeId.hashCode())) * 31;
        result = (result + (this.price == null ? 0 : this.price.hashCode())) * 31;
        result = (result + (this.quantity == null ? 0 : this.quantity.hashCode())) * 31;
        result = (result + (this.unit == null ? 0 : this.unit.hashCode())) * 31;
        result = (result + (this.tag == null ? 0 : this.tag.hashCode())) * 31;
        return result + (this.created == null ? 0 : this.created.hashCode());
    }

    @Override
    public String toString() {
        // Null fields are appended as the text null, e.g. ApiFoodComboItem(id=1, comboId=null,
        // ...; the helper appends created and the closing parenthesis.
        StringBuilder builder = new StringBuilder("ApiFoodComboItem(id=").append(this.id).append(", comboId=").append(this.comboId)
                .append(", uid=").append(this.uid).append(", itemId=").append(this.itemId).append(", itemCover=").append(this.itemCover)
                .append(", itemName=").append(this.itemName).append(", itemType=").append(this.itemType).append(", storeId=").append(this.storeId)
                .append(", price=").append(this.price).append(", quantity=").append(this.quantity).append(", unit=").append(this.unit)
                .append(", tag=").append(this.tag).append(", created=");
        return StringBuilders.appendAndBuild(this.created, ")", builder);
    }
}
