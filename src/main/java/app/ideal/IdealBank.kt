package app.ideal

/** A bank that iDEAL pays through: its iDEAL code and its name. */
data class IdealBank(val code: String, val name: String)
