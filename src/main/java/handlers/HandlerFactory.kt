package handlers

import javax.inject.Provider
import modules.CombinedProvider

/** The payment flow's handler binding: gives the values of its providers together. */
class HandlerFactory(
    context: Provider<*>,
    component: Provider<*>,
    handlers: Provider<*>,
    chained: Provider<*>,
) : CombinedProvider(context, component, handlers, chained)
