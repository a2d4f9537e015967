package tormevan.rider.data.rent

/**
 * One vehicle model offered for rent, as an entry of the "vehicle_models" lists. No code here
 * reads its fields yet.
 */
class RentVehicleModel
