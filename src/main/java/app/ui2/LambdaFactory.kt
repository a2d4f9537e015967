package app.ui2

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

/** Navigation options made by a builder block, under the names the app's code calls. */
object LambdaFactory {
    @JvmStatic
    fun navOptions(block: (NavOptionsBuilder) -> Any?): NavOptions = androidx.navigation.navOptions { block(this) }

    @JvmStatic
    fun wrap(block: (NavOptionsBuilder) -> Any?): NavOptions = navOptions(block)

    @JvmStatic
    fun create(block: (NavOptionsBuilder) -> Any?): NavOptions = navOptions(block)
}
