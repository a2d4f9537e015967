package vehiclesheet

/** What the vehicle sheet asks of the screen that shows it. */
sealed interface VehicleSheetState

/** Open the wallet (to top up before a ride). */
object OpenWallet : VehicleSheetState
