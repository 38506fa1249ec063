/*
 * Converts the account VIP state to and from JSON for Gson: write emits the enum ordinal as a
 * string, and read maps an integer to a state.
 */
package com.tornevia.android.recipebox.data

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.tornevia.android.recipebox.AccountUser

class GsonVipStateAdapter: TypeAdapter<AccountUser.VipState?>() {
    override fun write(out: JsonWriter?, value: AccountUser.VipState?) {
        if(value == null) out?.nullValue()
        else out?.value(value.ordinal.toString())
    }

    override fun read(reader: JsonReader?): AccountUser.VipState? {
        if(reader == null) return null
        return try {
            // Codes 1, 2 and 3 select Expired, Trial and Lifetime; any other number gives Unknown.
            when(reader.nextInt()){
                1 -> AccountUser.VipState.Expired
                2 -> AccountUser.VipState.Trial
                3 -> AccountUser.VipState.Lifetime
                else -> AccountUser.VipState.Unknown
            }
        } catch (ne: NumberFormatException) {
            null
        }
    }

}
