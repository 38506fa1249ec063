/*
 * Hands the coupon code and VIP level to the repository and returns its string, which
 * UseCouponViewModel keeps as payUrl.
 */
package com.tornevia.android.recipebox.usecoupon.usecases

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class UseCoupon @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * Returns the order the coupon gives for the level.
     */
    suspend operator fun invoke(code: String, level: VipLevelType): String {
        return repository.useCoupon(code, level)
    }
}
