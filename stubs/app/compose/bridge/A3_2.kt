// Kept name for Dagger's Preconditions.checkBuilderRequirement as the shrunk code calls it: a builder's required value must be set.
package app.compose.bridge

object A3_2 {
  @JvmStatic
  fun <T> f(requirement: Class<*>, value: T?): T = value ?: throw IllegalStateException("${requirement.canonicalName} must be set")
}
