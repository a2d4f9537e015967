// Stand-ins for androidx.navigation's internals that the merged actions name (a deep link's argument names, a destination's argument and its type); their real classes keep these members internal.
package app.actions

/** A deep link's pattern: the names of its path, query and fragment arguments. */
class DeepLinkPattern(
  @JvmField val pathArgNames: List<String>,
  @JvmField val queryArguments: Lazy<Map<String, QueryArgument>>,
  @JvmField val fragmentArgNames: Lazy<List<String>>,
)

/** A query parameter of a deep link and the argument names it holds. */
class QueryArgument(@JvmField val argNames: List<String>)

/** An argument's type: the navigation library's own. */
class ArgType(@JvmField val navType: androidx.navigation.NavType<*>) {
  companion object {
    @JvmField
    val StringType = ArgType(androidx.navigation.NavType.StringType)
  }
}

/** The type that a default value implies: a string for null or a String. */
object ArgTypeResolver {
  @JvmStatic
  fun fromValue(value: Any?): ArgType {
    require(value == null || value is String) { "No argument type for $value" }
    return ArgType.StringType
  }
}

/** A destination's argument: its type, whether it may be null, and its default value, if it has one. */
class DestinationArgument(
  @JvmField val type: ArgType?,
  @JvmField val nullable: Boolean,
  @JvmField val defaultValue: Any?,
  @JvmField val defaultValuePresent: Boolean,
)

/** An argument under its name. */
class NamedArgument(@JvmField val name: String, @JvmField val argument: DestinationArgument)
