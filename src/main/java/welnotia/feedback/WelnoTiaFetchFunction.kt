/*
 * Sends the screen's rider id, rating and comment as feedback and suspends until the repository's
 * flow emits its first response. "TAXI" arguments go to the vehicle repository, and any other type
 * goes to the pickup repository.
 */
package welnotia.feedback

import kotlinx.coroutines.flow.first
import tormevan.rider.data.vehicle.WelnoTiaResponse

suspend fun WelnoTiaViewModel.fetchWelnoTia(): WelnoTiaResponse {
    val type = args.type
    return if (type == "TAXI") {
        val riderId = args.riderId
        val rating = getRating()
        val comment = getComment()
        vehicleRepository
            .welnoTia(
                riderId,
                rating,
                comment,
            ).first()
    } else {
        val riderId = args.riderId
        val rating = getRating()
        val comment = getComment()
        pickupRepository
            .welnoTia(
                riderId,
                rating,
                comment,
            ).first()
    }
}
