/*
 * Passes the chosen VIP level to the common repository's createAlipayOrder and returns its String
 * result unchanged, from a suspend invoke.
 */
package com.tornevia.android.recipebox.payment.usecases

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class CreateAlipayOrderUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(level: VipLevelType): String {
        return repository.createAlipayOrder(level)
    }
}
