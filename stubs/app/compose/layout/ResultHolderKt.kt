// Kept name for the value that Compose UI's local reads start from before a node resolves one.
package app.compose.layout

object ResultHolderKt {
  @JvmField
  val defaultValue: Any? = null
}
