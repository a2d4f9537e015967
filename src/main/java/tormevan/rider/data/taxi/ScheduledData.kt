package tormevan.rider.data.taxi

/**
 * The "scheduled_data" object of the taxi classes response. No code here reads its fields yet.
 */
class ScheduledData
