package app.dispatch2

import tormevan.rider.data.vehicle.Vehicle

/** Whether the vehicle takes commands (its doors open and lock from the app): all but those unlocked by hand. */
val Vehicle.controllable: Boolean get() = manualUnlock != true

/** Whether the vehicle's lock is commanded over Bluetooth (it has a Bluetooth lock) rather than by the backend. */
val Vehicle.usesBluetooth: Boolean get() = nokeMac != null
