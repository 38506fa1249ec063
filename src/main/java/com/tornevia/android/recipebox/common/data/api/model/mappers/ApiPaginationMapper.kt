/*
 * Converts optional API paging metadata into a domain Pagination.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiPagination
import com.tornevia.android.recipebox.common.domain.model.pagination.Pagination
import javax.inject.Inject

class ApiPaginationMapper @Inject constructor(): ApiMapper<ApiPagination?, Pagination> {
    /**
     * The entity itself may be null, so a response without paging data yields totals, currentPage
     * and totalPages of 0 instead of failing.
     */
    override fun mapToDomain(apiEntity: ApiPagination?): Pagination = Pagination(
        totals = apiEntity?.totalCount ?: 0,
        currentPage = apiEntity?.currentPage ?: 0,
        totalPages = apiEntity?.totalPages ?: 0
    )
}
