package config

import data.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import requests.RetryPolicy
import rides.RideDetailsRepository
import ridehistory.RideHistoryDataSource
import tormevan.rider.data.ridehistory.RideHistoryResponse

/** The rider's ride history on the backend, for the list and the details screens. */
class ConfigRepository(apiClient: ApiClient, dispatcher: CoroutineDispatcher) :
    RideDetailsRepository(apiClient, dispatcher), RideHistoryDataSource {

    override suspend fun loadPage(type: String?, page: Int): RideHistoryResponse =
        RetryPolicy<RideHistoryResponse>({ apiClient.loadRideHistory(type, page) }, dispatcher, null) { throw it }.flow.first()
}
