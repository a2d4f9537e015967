package vehicles

/** How the backend answered the rider's asking to continue a paused ride. */
interface ContinueRideResponse
