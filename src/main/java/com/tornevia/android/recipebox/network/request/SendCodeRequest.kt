/*
 * Holds an identifier and an Int code type, which Gson writes under the key type.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class SendCodeRequest(
    val identifier: String,
    @SerializedName("type")
    val codeType: Int
)
