/*
 * Carries the login result: account id and name, session token with its expiry, VIP state with its
 * expiry, and the bmr and tdee values.
 */
package com.tornevia.android.recipebox.network.response

import com.google.gson.annotations.SerializedName
import com.tornevia.android.recipebox.AccountUser
import java.util.Date

data class GetLoginResponse(
    val id: Long,
    val name: String,
    val avatar: String = "",
    val token: String,
    @SerializedName("token_expiry")
    val tokenExpiry: Date,
    @SerializedName("vip_expiry")
    val vipExpiry: Date,
    @SerializedName("vip_state")
    val vipState: AccountUser.VipState,
    val bmr: Int,
    val tdee: Int
)
