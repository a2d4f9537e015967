package app.auth

/** The rider's fleets (fleet.JoinFleetUseCase) under the name the subscription screen gives them. */
typealias JoinFleetUseCase = fleet.JoinFleetUseCase
