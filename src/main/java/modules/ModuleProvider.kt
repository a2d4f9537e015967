package modules

import android.content.Context
import android.content.res.Resources
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers

/**
 * A provider of the payment components' graph that derives its value from [source]'s, by [kind]:
 * 14 the resources of a context, 12 the configuration of those resources, 19 the application's
 * package name, any other the application context. Made without a source, it gives the context
 * that the components' background work runs in.
 */
class ModuleProvider(private val source: Provider<*>?, @JvmField val kind: Int) : Factory<Any?> {

    constructor() : this(null, 0)

    override fun get(): Any? {
        if (source == null) {
            return Dispatchers.IO
        }
        val value = source.get()
        return when (kind) {
            14 -> (value as Context).resources
            12 -> (value as Resources).configuration
            19 -> (value as Context).packageName
            else -> (value as Context).applicationContext
        }
    }
}
