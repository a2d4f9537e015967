package launcher

import javax.inject.Provider
import modules.CombinedProvider

/** The payment flow's launcher binding: gives the values of its providers (the application, the saved state, ...) together. */
class LauncherFactory(
    application: Provider<*>,
    savedState: Provider<*>,
    context: Provider<*>,
    settings: Provider<*>,
    number: Provider<*>,
    combined: Provider<*>,
    chained: Provider<*>,
) : CombinedProvider(application, savedState, context, settings, number, combined, chained)
