package rides

/** What the confirmation screen is shown for. */
interface RideSource
