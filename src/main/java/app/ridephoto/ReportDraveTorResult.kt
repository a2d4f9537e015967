package app.ridephoto

/** The photo that the damage photo screen hands back to the damage report: the file's path. */
typealias ReportDraveTorResult = app.dravetor.DraveTor
