package app.ui2

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

/** Builds navigation options from the lambdas that set them. */
object LambdaFactory {
    /** The options that [block] sets on a builder. */
    @JvmStatic
    fun navOptions(block: Function1<NavOptionsBuilder, Unit>): NavOptions = androidx.navigation.navOptions { block(this) }
}
