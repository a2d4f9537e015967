package ridehistory

import tormevan.rider.data.ridehistory.RideHistoryResponse

/** Where the ride history list reads its pages from. */
interface RideHistoryDataSource {
    /** The page [page] (from 1) of the rider's rides of [type] (null: all). */
    suspend fun loadPage(type: String?, page: Int): RideHistoryResponse
}
