package app.routes

import app.navigation2.NavCommand

/** Navigation commands that the merged actions send. */
object RouteCommands {
    /** Where home goes when the rider did not grant its access: the location rationale, which asks the rider again. */
    @JvmStatic
    fun fallbackCommand(): NavCommand = NavCommand("locationRationaleRoute", null, null)
}
