package app.rent

import tormevan.rider.data.vehicle.VehicleIssuesResponse

/** The longest damage description the backend takes. */
val VehicleIssuesResponse.maxCommentLength: Int get() = maxDescriptionLength
