// Kept name for kotlin.jvm.functions.Function0 as the app's Java code calls it: fire is invoke.
package triggers

interface Trigger : () -> Any? {
  fun fire(): Any? = invoke()
}
