package vehicles

/** The answer to ringing a vehicle: VehicleRingResponseSuccess or VehicleRingResponseError. */
interface VehicleRingResponse
