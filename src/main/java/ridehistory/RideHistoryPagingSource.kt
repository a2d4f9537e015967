package ridehistory

import paging.Page
import paging.PageSource
import tormevan.rider.data.ridehistory.RideHistory

/** The pages of the rider's rides of [type] (from page 1), as [dataSource] gives them. */
class RideHistoryPagingSource(
    private val dataSource: RideHistoryDataSource,
    private val type: String?,
) : PageSource<Int, RideHistory> {
    override suspend fun load(key: Int?, size: Int): Page<Int, RideHistory> {
        val response = dataSource.loadPage(type, key ?: 1)
        return Page(response.rides, response.nextPage)
    }
}
