/*
 * Turns the server's optional pagination block into a Pagination whose counts default to 0.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers.older

import com.tornevia.android.recipebox.common.data.api.model.ApiPagination
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMapper
import com.tornevia.android.recipebox.common.domain.model.Pagination
import javax.inject.Inject

class ApiPaginationMapper @Inject constructor(): ApiMapper<ApiPagination?, Pagination> {
    /**
     * A null block and a block with null counts both give 0 totals, page 0 and 0 pages. The
     * server's totalCount becomes totals.
     */
    override fun mapToDomain(apiEntity: ApiPagination?): Pagination = Pagination(
        totals = apiEntity?.totalCount ?: 0,
        currentPage = apiEntity?.currentPage ?: 0,
        totalPages = apiEntity?.totalPages ?: 0
    )
}
