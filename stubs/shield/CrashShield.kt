// Kept name for the Facebook SDK's crash shield (CrashShieldHandler) as the merged media dispatcher calls it; it hands on to the stand-in in sdk.crash.
package shield

object CrashShield {
  @JvmField
  val crashingObjects: MutableSet<Any> = sdk.crash.CrashShield.crashingObjects

  @JvmStatic
  fun handleThrowable(error: Throwable, owner: Any) {
    sdk.crash.CrashShield.handleThrowable(error, owner)
  }
}
