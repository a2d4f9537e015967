package app.dravetor

/** The photo taken on the damage photo screen (the file at [path]), handed back to the damage report. */
data class DraveTor(@JvmField val path: String)
