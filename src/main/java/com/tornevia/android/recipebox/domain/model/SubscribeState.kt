/*
 * Couples an expiry date with an AccountUser.VipState value.
 */
package com.tornevia.android.recipebox.domain.model

import com.tornevia.android.recipebox.AccountUser
import java.util.Date

data class SubscribeState(
    val expiry: Date,
    val state: AccountUser.VipState
)
