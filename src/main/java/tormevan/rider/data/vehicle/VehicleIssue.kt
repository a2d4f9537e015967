package tormevan.rider.data.vehicle

/**
 * One entry of the "issues" list that a vehicle can be reported for. No code here reads its fields
 * yet.
 */
class VehicleIssue
