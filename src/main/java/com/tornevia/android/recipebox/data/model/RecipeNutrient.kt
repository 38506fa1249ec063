/*
 * Holds one recipe's nutrient values, each defaulting to 0.0, plus an isValid flag that Gson reads
 * from the JSON key "is_valid". It adds whole-number getters for the four main values and Chinese
 * display labels for each field key. It implements Parcelable so the object can be passed between
 * Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order.
 */
package com.tornevia.android.recipebox.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * 营养成分
 */
data class RecipeNutrient(
    val energy : Double = 0.0,
    val protein : Double = 0.0,
    val carbohydrate : Double = 0.0,
    val fat : Double = 0.0,
    val df : Double = 0.0,
    val sugar : Double = 0.0,
    val sat_fat : Double = 0.0,
    val tra_fat : Double = 0.0,
    val chol : Double = 0.0,
    val ca : Double = 0.0,
    val cu : Double = 0.0,
    val fe : Double = 0.0,
    val mg : Double = 0.0,
    val mn : Double = 0.0,
    val p : Double = 0.0,
    val k : Double = 0.0,
    val na : Double = 0.0,
    val zn : Double = 0.0,
    val vc : Double = 0.0,
    @SerializedName("is_valid")
    val isValid : Boolean = false
) : Parcelable {

    /**
     * Double.toInt() truncates toward zero, so an energy of 123.9 gives 123 and -0.5 gives 0; the
     * next three getters behave the same way.
     */
    fun getEnergyInt(): Int {
        return energy.toInt()
    }

    fun getFatInt(): Int {
        return fat.toInt()
    }

    fun getCarbInt(): Int {
        return carbohydrate.toInt()
    }

    fun getProteinInt(): Int {
        return protein.toInt()
    }

    /**
     * The key is lowercased with Locale.ROOT, so "Energy" and "SAT_FAT" match regardless of device
     * locale; any key without a label, including an empty string, yields "Unknown".
     */
    fun getName(property: String): String {
        return when (property.lowercase(Locale.ROOT)) {
            "energy" -> "热量"
            "protein" -> "蛋白质"
            "carbohydrate" -> "碳水化合物"
            "fat" -> "脂肪"
            "df" -> "膳食纤维"
            "sugar" -> "糖"
            "sat_fat" -> "饱和脂肪"
            "tra_fat" -> "反式脂肪"
            "chol" -> "胆固醇"
            "ca" -> "钙"
            "cu" -> "铜"
            "fe" -> "铁"
            "mg" -> "镁"
            "mn" -> "锰"
            "p" -> "磷"
            "k" -> "钾"
            "na" -> "钠"
            "zn" -> "锌"
            "vc" -> "维生素C"
            else -> "Unknown"
        }
    }

    /**
     * Parcel reads are positional: this write order must match the constructor argument order in
     * createFromParcel, and a new field must be added at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(energy)
        parcel.writeDouble(protein)
        parcel.writeDouble(carbohydrate)
        parcel.writeDouble(fat)
        parcel.writeDouble(df)
        parcel.writeDouble(sugar)
        parcel.writeDouble(sat_fat)
        parcel.writeDouble(tra_fat)
        parcel.writeDouble(chol)
        parcel.writeDouble(ca)
        parcel.writeDouble(cu)
        parcel.writeDouble(fe)
        parcel.writeDouble(mg)
        parcel.writeDouble(mn)
        parcel.writeDouble(p)
        parcel.writeDouble(k)
        parcel.writeDouble(na)
        parcel.writeDouble(zn)
        parcel.writeDouble(vc)
        // The Boolean is stored as an Int (1 or 0), and createFromParcel turns it back with != 0.
        parcel.writeInt(if (isValid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<RecipeNutrient> {
        override fun createFromParcel(parcel: Parcel): RecipeNutrient {
            return RecipeNutrient(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RecipeNutrient?> {
            return arrayOfNulls(size)
        }
    }
}
