// Keeps the name the app's Kotlin code calls for androidx.navigation's navOptions { } builder function.
package navoptions

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

object RouteOptionsFactory {
  fun build(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = navOptions(optionsBuilder)
}
