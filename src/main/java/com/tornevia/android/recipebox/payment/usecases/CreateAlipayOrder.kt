/*
 * Exposes Alipay order creation as an injectable suspend function that passes the VIP level to the
 * repository and returns its string unchanged.
 */
package com.tornevia.android.recipebox.payment.usecases

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository

import javax.inject.Inject

class CreateAlipayOrder @Inject constructor(
    private val repository: CommonRepository,
) {
    /**
     * Adds no logic, so any failure from the repository call reaches the caller.
     */
    suspend operator fun invoke(level: VipLevelType): String {
        return repository.createAlipayOrder(level)
    }
}
