package api

/** The code calls of the phone confirmation screen (fleet.JoinFleetUseCase). */
typealias PhoneVerificationApi = fleet.JoinFleetUseCase
