// Keeps the name under which Play services' copied code checks an argument (Preconditions.checkNotNull).
package preconditions

object Checks {
  @JvmStatic
  fun <T> checkNotNull(value: T?): T = requireNotNull(value)
}
