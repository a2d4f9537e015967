package factories

import app.navigation2.Navigator

/**
 * What the view-model factory builds under tag 28 around an [InstanceProvider], with the navigator:
 * the rental home's and the sharing map's context provider.
 */
class ProviderWrapper(
    @JvmField val tag: Int,
    @JvmField val navigator: Navigator,
    @JvmField val instanceProvider: InstanceProvider,
) : app.context.ContextProvider()
