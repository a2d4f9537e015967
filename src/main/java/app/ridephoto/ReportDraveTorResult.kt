package app.ridephoto

/** The photo that the damage photo screen hands back to the damage report: the file's path. */
data class ReportDraveTorResult(@JvmField val path: String)
