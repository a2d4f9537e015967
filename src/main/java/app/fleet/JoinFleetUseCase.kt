package app.fleet

/** The rental home's name for [fleet.JoinFleetUseCase]. */
typealias JoinFleetUseCase = fleet.JoinFleetUseCase
