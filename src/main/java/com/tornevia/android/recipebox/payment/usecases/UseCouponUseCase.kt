/*
 * Passes a coupon code and a VIP level, in that order, to the repository's useCoupon and returns
 * its String result.
 */
package com.tornevia.android.recipebox.payment.usecases

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class UseCouponUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(code: String, level: VipLevelType): String {
        return repository.useCoupon(code, level)
    }
}
