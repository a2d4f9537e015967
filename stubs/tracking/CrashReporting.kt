// Keeps the name under which the merged callbacks make sure Firebase (its crash reporter) is set up before a crash is recorded: the stand-in needs no setting up.
package tracking

object CrashReporting {
    fun ensureInitialized() = Unit
}
