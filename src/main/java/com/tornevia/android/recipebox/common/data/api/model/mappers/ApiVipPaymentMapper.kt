/*
 * Converts an ApiVipPayment into a VipPayment by mapping its level and comparison lists
 * separately, treating a null list as empty. Missing required values throw
 * InvalidVipLevelException rather than MappingException, and since the throw happens inside map,
 * one bad entry aborts the whole conversion.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiVipLevel
import com.tornevia.android.recipebox.common.data.api.model.ApiVipLevelComparison
import com.tornevia.android.recipebox.common.data.api.model.ApiVipPayment
import com.tornevia.android.recipebox.common.domain.InvalidVipLevelException
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevel
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelComparison
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.domain.model.payment.VipPayment
import javax.inject.Inject

class ApiVipPaymentMapper @Inject constructor(): ApiMapper<ApiVipPayment, VipPayment> {
    override fun mapToDomain(apiEntity: ApiVipPayment): VipPayment {
        return VipPayment(
            level = mapLevel(apiEntity.level.orEmpty()),
            comparison = mapComparison(apiEntity.comparison.orEmpty())
        )
    }

    /**
     * A null type is passed to VipLevelType.build as 0, so only title and price are required;
     * title is checked before price.
     */
    private fun mapLevel(input: List<ApiVipLevel>): List<VipLevel> {
        return input.map {
            VipLevel(
                type = VipLevelType.build(it.type ?: 0),
                title = it.title ?: throw InvalidVipLevelException(),
                price = it.price ?: throw InvalidVipLevelException()
            )
        }
    }

    /**
     * Each comparison row needs title, base and vip; the first null in that order throws.
     */
    private fun mapComparison(input: List<ApiVipLevelComparison>): List<VipLevelComparison> {
        return input.map {
            VipLevelComparison(
                title = it.title ?: throw InvalidVipLevelException(),
                base = it.base ?: throw InvalidVipLevelException(),
                vip = it.vip ?: throw InvalidVipLevelException()
            )
        }
    }
}
