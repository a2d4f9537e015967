package rides

/** The rider's user and settings under the name that the sharing map gives them. */
typealias RideManager = data.Preferences
