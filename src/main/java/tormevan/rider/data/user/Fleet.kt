package tormevan.rider.data.user

/**
 * One entry of the "fleets" and "rental_fleets" lists. No code here reads its fields yet.
 */
class Fleet
