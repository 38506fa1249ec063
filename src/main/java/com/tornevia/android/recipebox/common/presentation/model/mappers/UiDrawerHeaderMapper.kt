/*
 * Copies a User's fields one-to-one into the drawer header model. The expiry shown comes from the
 * user's vipExpiryFormat value rather than a raw date, so no date formatting happens in this
 * mapper.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.User
import com.tornevia.android.recipebox.common.presentation.model.UiDrawerHeader
import javax.inject.Inject

class UiDrawerHeaderMapper @Inject constructor() : UiMapper<User, UiDrawerHeader> {
    override fun mapToView(input: User): UiDrawerHeader {
        return with(input) {
            UiDrawerHeader(
                id = id,
                name = name,
                avatar = avatar,
                vipExpiry = vipExpiryFormat,
                isVip = isVip,
                vipLifetime = vipLifetime
            )
        }
    }
}
