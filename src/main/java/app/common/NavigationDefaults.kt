package app.common

import app.navigation2.NavCommand
import routes.CarListDestination
import tormevan.app.ui.screens.rentalcarlist.CarListArgs

/** Opens the rental car list with its default arguments and options. */
fun defaultNavCommand(): NavCommand = CarListDestination.command(CarListArgs(), null)
