package context

import dagger.internal.Factory
import logging.LoggerModule
import kotlin.coroutines.CoroutineContext

/** Provides the context that the Google Pay launcher's background work runs in, from [module]. */
class ContextModule(private val module: LoggerModule, @JvmField val kind: Int) : Factory<CoroutineContext> {

    override fun get(): CoroutineContext = module.workContext()
}
