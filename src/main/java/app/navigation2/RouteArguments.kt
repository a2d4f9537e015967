package app.navigation2

import androidx.navigation.NavOptions
import com.squareup.moshi.Moshi
import java.net.URLEncoder

/**
 * Puts a screen's argument into its route: the argument as JSON, with '%' and '+' escaped first
 * (so that they outlive the decoding the NavController does) and then URL-encoded, in place of
 * `{argumentPlaceholder}`. The screen's view model URL-decodes it once more and reads the JSON.
 */
object RouteArguments {
  private val moshi = Moshi.Builder().build()

  /** Opening a screen does not put a second copy of it on top of itself. */
  @JvmField val singleTop: NavOptions = NavOptions.Builder().setLaunchSingleTop(true).build()

  @JvmStatic
  fun fill(route: String, args: Any): String {
    val json = moshi.adapter(args.javaClass).toJson(args)
    val escaped = json.replace("%", "%25").replace("+", "%2B")
    return route.replace("{argumentPlaceholder}", URLEncoder.encode(escaped, "utf-8"))
  }

  /** The command that opens [route] with [args]. */
  @JvmStatic
  @JvmOverloads
  fun command(route: String, args: Any, options: NavOptions? = singleTop): NavCommand =
    NavCommand(fill(route, args), options, null)
}
