package app.ride.location

import tormevan.rider.data.user.User

/** Whether the rider's account is active: its e-mail address is confirmed. */
val User.isActive: Boolean get() = emailConfirmed
