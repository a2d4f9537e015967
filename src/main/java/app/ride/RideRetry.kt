package app.ride

/** A ride's request that failed is asked for again. */
object RideRetry
