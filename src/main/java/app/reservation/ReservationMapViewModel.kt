package app.reservation

/** The reservation dialog's view model ([ReservationViewModel]), as the route actions name it. */
typealias ReservationMapViewModel = ReservationViewModel

/** The reservation starts: loading (as [ReservationViewModel.reserve] runs it). */
typealias ReservationStart = SetLoadingTrueAction

/** The reservation failed: loading ends. */
typealias ReservationFailure = SetLoadingFalseAction
