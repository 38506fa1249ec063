/*
 * Gets VIP payment details from the common repository's requestVipPayment. invoke suspends, so
 * callers must run it from a coroutine.
 */
package com.tornevia.android.recipebox.payment.usecases

import com.tornevia.android.recipebox.common.domain.model.payment.VipPayment
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class RequestVipPaymentUseCase @Inject constructor(
    private val repository: CommonRepository
){
    suspend operator fun invoke(): VipPayment {
        return repository.requestVipPayment()
    }
}
