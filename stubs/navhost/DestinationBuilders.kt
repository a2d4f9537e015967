// Kept names for androidx.navigation's composable destination builder (NavGraphBuilder.composable) and for the controller that a saved navigation state is restored into (the controller saver's restore).
package navhost

import android.content.Context
import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.actions.NamedArgument
import composing.ContentLambda

object DestinationBuilders {
  /** Adds a destination at [route] with [arguments] and [content]; the deep links and transitions ([mask]'s defaults) are left as the library's defaults. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun addDestination(
    builder: NavGraphBuilder,
    route: String,
    arguments: List<NamedArgument>?,
    deepLinks: Any?,
    enterTransition: Any?,
    exitTransition: Any?,
    popTransition: Any?,
    content: ContentLambda,
    mask: Int,
  ) {
    val navArguments = arguments.orEmpty().map { named ->
      navArgument(named.name) {
        named.argument.type?.let { type = it.navType }
        nullable = named.argument.nullable
        if (named.argument.defaultValuePresent) defaultValue = named.argument.defaultValue
      }
    }
    @Suppress("UNCHECKED_CAST")
    builder.composable(route, navArguments, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
  }
}

/** A navigation controller whose state can be restored from a saved bundle. */
class SavedController(@JvmField val context: Context) {
  /** The state it was restored from, if any. */
  @JvmField var restoredState: Bundle? = null

  fun restoreState(bundle: Bundle?) {
    restoredState = bundle
  }
}

object ControllerFactory {
  @JvmStatic
  fun create(context: Context): SavedController = SavedController(context)
}
