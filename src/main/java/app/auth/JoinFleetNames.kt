package app.auth

/** The rider's account use case, under the name that the wallet and subscription screens give it. */
typealias JoinFleetUseCase = fleet.JoinFleetUseCase
