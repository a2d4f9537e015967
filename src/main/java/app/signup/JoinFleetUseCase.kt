package app.signup

/** The rider's account calls (fleet.JoinFleetUseCase), as the sign-up view model names them. */
typealias JoinFleetUseCase = fleet.JoinFleetUseCase
