package tormevan.rider.data.subscription

/**
 * One entry of a subscription's "daily_usage" list. No code here reads its fields yet.
 */
class DailyUsage
