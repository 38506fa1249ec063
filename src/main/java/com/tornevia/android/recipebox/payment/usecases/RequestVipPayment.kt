/*
 * Exposes the VIP payment request as an injectable suspend function that returns the repository's
 * VipPayment object unchanged.
 */
package com.tornevia.android.recipebox.payment.usecases

import com.tornevia.android.recipebox.common.domain.model.payment.VipPayment
import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository

import javax.inject.Inject

class RequestVipPayment @Inject constructor(
    private val repository: CommonRepository,
) {
    /**
     * Takes no arguments, so whatever determines the payment comes from the repository.
     */
    suspend operator fun invoke(): VipPayment {
        return repository.requestVipPayment()
    }
}
