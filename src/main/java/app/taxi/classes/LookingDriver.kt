/*
 * Data class that passes the looking-driver arguments on to its destination base class.
 */
package app.taxi.classes

import tormevan.app.ui.screens.home.taxi.lookingdriver.TaxiLookingDriverArgs

internal data class LookingDriver(
    val args: TaxiLookingDriverArgs
) : LookingDriverDestination(args)
