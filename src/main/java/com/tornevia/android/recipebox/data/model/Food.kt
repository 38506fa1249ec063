/*
 * Holds one food search result whose nutrient values are all text, and makes it Parcelable so it
 * can travel inside an Android Parcel. The parcel holds the id as a long followed by twenty
 * strings, and writeToParcel and CREATOR must keep the same order.
 */
package com.tornevia.android.recipebox.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A food of the food search. The nutrient values come from the server as text (a number or a
 * note), per 100 g, and are shown as they are when they are not numbers.
 */
data class Food(
    val id: Long,
    val name: String,
    val alias: String = "",
    val energy: String = "",
    val protein: String = "",
    val fat: String = "",
    val carbohydrate: String = "",
    val df: String = "",
    val sugar: String = "",
    val sat_fat: String = "",
    val tra_fat: String = "",
    val chol: String = "",
    val na: String = "",
    val k: String = "",
    val p: String = "",
    val mg: String = "",
    val fe: String = "",
    val zn: String = "",
    val cu: String = "",
    val mn: String = "",
    val vc: String = ""
) : Parcelable {

    /**
     * Writes every field in declaration order; createFromParcel reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Adding, removing or moving a field here means making the same change in
        // createFromParcel, or every later value is read into the wrong property.
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(alias)
        parcel.writeString(energy)
        parcel.writeString(protein)
        parcel.writeString(fat)
        parcel.writeString(carbohydrate)
        parcel.writeString(df)
        parcel.writeString(sugar)
        parcel.writeString(sat_fat)
        parcel.writeString(tra_fat)
        parcel.writeString(chol)
        parcel.writeString(na)
        parcel.writeString(k)
        parcel.writeString(p)
        parcel.writeString(mg)
        parcel.writeString(fe)
        parcel.writeString(zn)
        parcel.writeString(cu)
        parcel.writeString(mn)
        parcel.writeString(vc)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static field named CREATOR by reflection, and a companion object with this
     * name supplies it.
     */
    companion object CREATOR : Parcelable.Creator<Food> {
        /**
         * readString can return null, and each such value becomes an empty string, the same value
         * as the defaults. A Food written by writeToParcel reads back equal, since no field is
         * ever null.
         */
        override fun createFromParcel(parcel: Parcel): Food {
            return Food(
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        /**
         * The array starts with every slot null, for the platform to fill when unparcelling typed
         * arrays.
         */
        override fun newArray(size: Int): Array<Food?> {
            return arrayOfNulls(size)
        }
    }
}
