package modules

import dagger.internal.Factory
import javax.inject.Provider

/** Gives the values of its [sources] together, in the order it was made with, to the component that asks. */
open class CombinedProvider(private vararg val sources: Provider<*>) : Factory<Any?> {

    override fun get(): Any? = sources.map { it.get() }
}
