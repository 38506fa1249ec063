/*
 * Carries the two required string navigation arguments of the second reset step, identifier and
 * code, to and from a Bundle under keys with the same names. toBundle writes both values.
 * fromBundle reads them back and throws IllegalArgumentException when either key is absent or maps
 * to null, so an instance built from a bundle holds two non-null strings.
 */
package com.tornevia.android.recipebox.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordStep2FragmentArgs(
    val identifier: String,
    val code: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("identifier", this.identifier)
        result.putString("code", this.code)
        return result
    }

    companion object {
        @Suppress("CanBeVal")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordStep2FragmentArgs {
            // The class loader is set before any read so that the bundle's contents can be
            // unparcelled with this class's loader.
            bundle.setClassLoader(ResetPasswordStep2FragmentArgs::class.java.classLoader)
            val __identifier : String?
            if (bundle.containsKey("identifier")) {
                __identifier = bundle.getString("identifier")
                if (__identifier == null) {
                    throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            return ResetPasswordStep2FragmentArgs(__identifier, __code)
        }
    }
}
