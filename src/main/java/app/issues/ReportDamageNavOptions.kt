package app.issues

import androidx.navigation.NavOptionsBuilder

/** Navigation options of the damage report's flow. */
object ReportDamageNavOptions {
    /** Opens the next screen once, in place of the damage report (which leaves the back stack). */
    @JvmField
    val popReportDamage: (NavOptionsBuilder) -> Unit = { options ->
        options.launchSingleTop = true
        options.popUpTo("reportDamageRoute/{argumentPlaceholder}") { inclusive = true }
    }
}
