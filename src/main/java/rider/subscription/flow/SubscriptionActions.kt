package rider.subscription.flow

import app.location2.LocationObserver

/** The rider's last known position, as the plans' place is read. */
internal val LocationObserver.locationState get() = location
