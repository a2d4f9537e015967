package tormevan.rider.data.subscription

/**
 * One sub-account, as an entry of the "subaccounts" list. No code here reads its fields yet.
 */
class Area
