package app.issues

/** What the rider does on the damage report screen. */
interface ReportDamageEvent

/** Leaves the damage report. */
object ReportDamageRouteEvent : ReportDamageEvent

/** The description now reads [text]. */
data class ReportDamageDescriptionChanged(val text: String) : ReportDamageEvent

/** Takes a photo for the report. */
object ReportDamageAddPhoto : ReportDamageEvent

/** Sends the report. */
object ReportDamageSubmit : ReportDamageEvent
