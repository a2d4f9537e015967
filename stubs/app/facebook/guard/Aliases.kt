// Kept name for the Facebook SDK's crash shield (sdk.crash.CrashShield), as the merged holder names it.
package app.facebook.guard

typealias CrashShield = sdk.crash.CrashShield
