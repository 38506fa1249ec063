/*
 * Carries the collection screen's two navigation arguments, id and name, to and from a Bundle
 * under the keys "id" and "name". toBundle writes both. fromBundle requires both keys to be
 * present and throws IllegalArgumentException if either is missing, but the stored name may itself
 * be null.
 */
package com.tornevia.android.recipebox.ui.collection

import android.os.Bundle
import androidx.navigation.NavArgs

data class CollectionFragmentArgs(
    val id: Long,
    val name: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionFragmentArgs {
            bundle.classLoader = CollectionFragmentArgs::class.java.classLoader
            val __id : Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                // A key that is present with a null value passes the check and yields a null name.
                __name = bundle.getString("name")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return CollectionFragmentArgs(__id, __name)
        }
    }
}
