/*
 * Turns damage report arguments into a navigation command via RouteArguments and the damage
 * route's pattern.
 */
package app.ui

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.reportdamage.ReportDamageArgs

/** Opens the damage report. */
object DamageRouteFactory {
    fun destination(args: ReportDamageArgs): NavCommand =
        RouteArguments.command("reportDamageRoute/{argumentPlaceholder}", args)

    /**
     * Same command as destination gives.
     */
    fun create(args: ReportDamageArgs): NavCommand = destination(args)
}
